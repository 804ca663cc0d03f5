package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.request.metrics.SDKMetricsSender

import pf.f0_2
import pf.g0_2

/**
 * Supplies the g0_2 binding that the scope providers resolve as "sdk", as an SDKErrorHandler on
 * "io_dispatcher".
 */
internal class ServiceProviderInitialize1_138(
    private val registry: ServicesRegistry
) : Function0<g0_2> {

    /**
     * Its dependencies are resolved when this runs, so none of them may in turn need the "sdk"
     * binding.
     */
    override fun invoke(): g0_2 = SDKErrorHandler(
        (registry.resolveService(ServiceKey(
            "io_dispatcher",
            f0_2::class)
        ) as f0_2),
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
