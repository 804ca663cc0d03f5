/*
 * Abstract key-value holder for creation extras; Empty returns null for every key and ignores its
 * map.
 */
package app.viewmodel

open abstract class CreationExtras {
    val map: MutableMap<Key, Any?> = mutableMapOf()
    interface Key {}

    abstract fun get(key: Key): Any?

    object Empty : CreationExtras() {
        override fun get(key: Key): Any? {
            return null
        }
    }
}
