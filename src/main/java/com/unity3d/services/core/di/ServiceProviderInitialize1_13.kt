package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository

import pf.t1_2

/**
 * Creates the t1_2 registered elsewhere as "public_job", built through publicApiJob from the
 * diagnostic event repository.
 */
internal class ServiceProviderInitialize1_13(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<t1_2> {

    /**
     * The job depends on the diagnostic repository, so that repository must be resolvable first.
     */
    override fun invoke(): t1_2 = moduleInstance.publicApiJob(
        (registry.resolveService(ServiceKey(
            "",
            DiagnosticEventRepository::class)
        ) as DiagnosticEventRepository)
    )
}
