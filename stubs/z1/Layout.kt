// Minified name of androidx.compose.ui.layout.MeasurePolicy (../shared/MAPPING.md).
package z1

typealias w_2 = androidx.compose.ui.layout.MeasurePolicy
