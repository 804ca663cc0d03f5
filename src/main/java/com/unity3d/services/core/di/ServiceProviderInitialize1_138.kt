/*
 * Resolves an IO dispatcher, an alternative-flow reader, a diagnostic event sender and a metrics
 * sender, then passes them to SDKErrorHandler, which is returned as the CoroutineExceptionHandler.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.request.metrics.SDKMetricsSender

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Supplies the CoroutineExceptionHandler binding that the scope providers resolve as "sdk", as an SDKErrorHandler on
 * "io_dispatcher".
 */
internal class ServiceProviderInitialize1_138(
    private val registry: ServicesRegistry
) : Function0<CoroutineExceptionHandler> {

    /**
     * Only the dispatcher is named, using "io_dispatcher" rather than the "default_dispatcher" the
     * event observers take. The arguments resolve left to right and map to SDKErrorHandler's
     * parameters by position.
     */
    override fun invoke(): CoroutineExceptionHandler = SDKErrorHandler(
        (registry.resolveService(ServiceKey(
            "io_dispatcher",
            CoroutineDispatcher::class)
        ) as CoroutineDispatcher),
        (registry.resolveService(ServiceKey(
            "",
            AlternativeFlowReader::class)
        ) as AlternativeFlowReader),
        (registry.resolveService(ServiceKey(
            "",
            SendDiagnosticEvent::class)
        ) as SendDiagnosticEvent),
        (registry.resolveService(ServiceKey(
            "",
            SDKMetricsSender::class)
        ) as SDKMetricsSender)
    )
}
