/*
 * Wires the diagnostic event observer from six registry lookups. These are the payload-to-request
 * builder, the batch-request builder, "default_dispatcher", the diagnostic event repository, the
 * universal request data source and the background worker.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.work.BackgroundWorker

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds nothing but the registry, so every invoke creates a new observer.
 */
internal class ServiceProviderInitialize1_115(
    private val registry: ServicesRegistry
) : Function0<DiagnosticEventObserver> {

    /**
     * Order is positional and must match DiagnosticEventObserver's constructor. The dispatcher
     * sits third here, while the operative and transaction observer providers pass it second, so
     * copying argument lists between these providers needs care.
     */
    override fun invoke(): DiagnosticEventObserver = DiagnosticEventObserver(
        (registry.resolveService(ServiceKey(
            "",
            GetUniversalRequestForPayLoad::class)
        ) as GetUniversalRequestForPayLoad),
        (registry.resolveService(ServiceKey(
            "",
            GetDiagnosticEventBatchRequest::class)
        ) as GetDiagnosticEventBatchRequest),
        (registry.resolveService(ServiceKey(
            "default_dispatcher",
            CoroutineDispatcher::class)
        ) as CoroutineDispatcher),
        (registry.resolveService(ServiceKey(
            "",
            DiagnosticEventRepository::class)
        ) as DiagnosticEventRepository),
        (registry.resolveService(ServiceKey(
            "",
            UniversalRequestDataSource::class)
        ) as UniversalRequestDataSource),
        (registry.resolveService(ServiceKey(
            "",
            BackgroundWorker::class)
        ) as BackgroundWorker)
    )
}
