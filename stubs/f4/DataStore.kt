// Minified name of androidx.datastore's DataStore (../shared/MAPPING.md): the gateway's byte store.
package f4

typealias f_2 = androidx.datastore.core.DataStore<ByteArray>
