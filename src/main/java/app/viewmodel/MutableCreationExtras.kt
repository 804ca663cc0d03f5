package app.viewmodel

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    /**
     * Entries are copied once here, so later set calls change only this instance's map.
     */
    init {
        // When constructing, copy over initial extras
        (map as MutableMap<Key, Any?>).putAll(initialExtras.map as MutableMap<Key, Any?>)
    }

    /**
     * Returns the value mapped to `key` in these extras, or `null` if there
     * is no value for this key.
     */

    override fun get(key: Key): Any? {
        return map[key]
    }

    fun set(
        key: Key,
        t: Any?
    ) {
        (map as MutableMap<Key, Any?>)[key] = t
    }
}
