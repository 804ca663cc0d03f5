/*
 * Builds the operative event observer from five registry lookups. It shares the payload builder,
 * data source, background worker and "default_dispatcher" with the diagnostic observer, but reads
 * OperativeEventRepository and takes no batch-request builder.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.work.BackgroundWorker

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Keeps only the registry; each invoke builds a fresh OperativeEventObserver.
 */
internal class ServiceProviderInitialize1_124(
    private val registry: ServicesRegistry
) : Function0<OperativeEventObserver> {

    /**
     * The dispatcher is the second positional argument here, not the third as in the diagnostic
     * observer's provider. Arguments resolve in written order.
     */
    override fun invoke(): OperativeEventObserver = OperativeEventObserver(
        (registry.resolveService(ServiceKey(
            "",
            GetUniversalRequestForPayLoad::class)
        ) as GetUniversalRequestForPayLoad),
        (registry.resolveService(ServiceKey(
            "default_dispatcher",
            CoroutineDispatcher::class)
        ) as CoroutineDispatcher),
        (registry.resolveService(ServiceKey(
            "",
            OperativeEventRepository::class)
        ) as OperativeEventRepository),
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
