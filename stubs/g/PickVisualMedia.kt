// Minified name of androidx.activity's photo picker contract (../shared/MAPPING.md).
package g

typealias d_2 = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
