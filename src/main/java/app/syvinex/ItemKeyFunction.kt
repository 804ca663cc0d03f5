/*
 * Turns a grid index into a key by applying keyFunction to dataList[index]; an index outside the
 * list throws.
 */
package app.syvinex

class ItemKeyFunction(val keyFunction: (Any?) -> Any?, val dataList: List<Any?>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return invokeKey(index)
    }

    fun invokeKey(index: Int): Any? {
        return keyFunction.invoke(dataList[index])
    }
}
