package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository

import kotlinx.coroutines.Job

/**
 * Creates the Job registered elsewhere as "public_job", built through publicApiJob from the
 * diagnostic event repository.
 */
internal class ServiceProviderInitialize1_13(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<Job> {

    /**
     * The job depends on the diagnostic repository, so that repository must be resolvable first.
     */
    override fun invoke(): Job = moduleInstance.publicApiJob(
        (registry.resolveService(ServiceKey(
            "",
            DiagnosticEventRepository::class)
        ) as DiagnosticEventRepository)
    )
}
