package app.syvinex

/**
 * Key function that returns null for every item, so no item gets its own key.
 */
class NullKeyFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val NULL_KEY = NullKeyFunction()
    }
}
