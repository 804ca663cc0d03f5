// Minified name of kotlin.jvm.functions.Function4 (../shared/MAPPING.md).
package wc

typealias n_2<P1, P2, P3, P4, R> = kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>
