// Minified names of kotlinx.coroutines types (../shared/MAPPING.md), handed on to the real library.
package pf

typealias f0_2 = kotlinx.coroutines.CoroutineDispatcher
typealias g0_2 = kotlinx.coroutines.CoroutineExceptionHandler
typealias j0_2 = kotlinx.coroutines.CoroutineScope
typealias t1_2 = kotlinx.coroutines.Job
