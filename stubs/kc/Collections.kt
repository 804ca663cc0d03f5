// Minified name of kotlin.collections' listOf (../shared/MAPPING.md).
package kc

object r_2 {
    fun <T> p(vararg elements: T): List<T> = elements.asList()
}
