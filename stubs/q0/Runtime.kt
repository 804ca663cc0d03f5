// Minified names of androidx.compose.runtime, handed on to the real runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ComposeCompilerApi::class)

package q0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invalidApplier


/** Runs a composable in the composition of [composer], as the compiled code of a composable call does. */
fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Whether a lowered call's default mask marks parameter [i] as taking its default. */
fun Int.marks(i: Int): Boolean = this and (1 shl i) != 0

/**
 * A one-parameter composable from its lowered form. It is a ComposableLambda, which is also a
 * two-parameter function, so a cast to a three-parameter function type rejects it: call it instead.
 */
fun <P> composableOf(content: Any): @Composable (P) -> Unit =
    { p -> (content as ComposableLambda).invoke(p, currentComposer, 0) }

fun Composer.i(key: Int): Composer = startRestartGroup(key)
fun Composer.l(): ScopeUpdateScope? = endRestartGroup()
fun Composer.j(): Boolean = skipping
fun Composer.I() = skipToGroupEnd()
fun Composer.Q(value: Any?): Boolean = changed(value)
fun Composer.c(value: Int): Boolean = changed(value)
fun Composer.D(value: Any?): Boolean = changedInstance(value)
fun Composer.R(key: Int) = startReplaceGroup(key)
fun Composer.M() = endReplaceGroup()
fun Composer.B(): Any? = rememberedValue()
fun Composer.r(value: Any?) = updateRememberedValue(value)
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.k(): Applier<*>? = applier
fun Composer.F() = startReusableNode()
fun Composer.f(): Boolean = inserting
fun <T> Composer.H(factory: () -> T) = createNode(factory)
fun Composer.q() = useNode()
fun Composer.t() = endNode()
fun <V> Composer.n(value: V, block: Any) = apply(value, block as Any?.(V) -> Unit)

fun ScopeUpdateScope.a(block: (Composer, Int) -> Unit) = updateScope(block)

object j_2 {
    /** currentCompositeKeyHash */
    fun a(composer: Composer, changed: Int): Int = composer.compoundKeyHash
    fun b(): Unit = invalidApplier()
}

/** Updater, whose value is the composer itself. */
object q3_2 {
    fun a(composer: Composer): Composer = composer
    fun <V> b(updater: Composer, value: V, block: Any) = Updater<Any>(updater).set(value, block as Any.(V) -> Unit)
}

object e2_2 {
    fun a(flags: Int): Int = updateChangedFlags(flags)
}

/** Composition tracing. */
object p_2 {
    fun H(): Boolean = isTraceInProgress()
    fun Q(key: Int, dirty1: Int, dirty2: Int, info: String) = traceEventStart(key, dirty1, dirty2, info)
    fun P() = traceEventEnd()
}
