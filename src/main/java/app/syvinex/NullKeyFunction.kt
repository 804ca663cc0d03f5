/*
 * Key function that ignores its item and returns null; NULL_KEY is one shared instance.
 */
package app.syvinex

class NullKeyFunction : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val NULL_KEY = NullKeyFunction()
    }
}
