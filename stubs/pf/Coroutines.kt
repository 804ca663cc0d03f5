// Minified names of kotlinx.coroutines (../shared/MAPPING.md), handed on to the real library.
package pf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias f0_2 = kotlinx.coroutines.CoroutineDispatcher
typealias g0_2 = kotlinx.coroutines.CoroutineExceptionHandler
typealias j0_2 = kotlinx.coroutines.CoroutineScope
typealias t1_2 = kotlinx.coroutines.Job

/** BuildersKt: launch, each parameter that the mask marks taking its default. */
object i_2 {
    fun d(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit, defaults: Int, unused: Any?
    ) = scope.launch(
        if (defaults and 1 != 0) EmptyCoroutineContext else context!!,
        if (defaults and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block
    )
}
