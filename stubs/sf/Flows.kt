// Minified names of kotlinx.coroutines.flow (../shared/MAPPING.md), handed on to it.
package sf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

typealias v_2<T> = MutableStateFlow<T>
typealias j0_2<T> = StateFlow<T>

object l0_2 {
    fun <T> a(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** FlowKt */
object g_2 {
    fun <T> m(flow: Flow<T>, areEquivalent: (T, T) -> Boolean): Flow<T> = flow.distinctUntilChanged(areEquivalent)

    fun <T1, T2, T3, R> k(flow: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>, transform: suspend (T1, T2, T3) -> R): Flow<R> =
        combine(flow, flow2, flow3, transform)

    fun <T> E(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)
}

/** SharingStarted */
object f0_2 {
    val a = SharingStarted.Companion

    object a_2 {
        fun b(companion: SharingStarted.Companion, stopTimeoutMillis: Long, replayExpirationMillis: Long, defaults: Int, unused: Any?) =
            companion.WhileSubscribed(
                if (defaults and 1 != 0) 0 else stopTimeoutMillis,
                if (defaults and 2 != 0) Long.MAX_VALUE else replayExpirationMillis
            )
    }
}
