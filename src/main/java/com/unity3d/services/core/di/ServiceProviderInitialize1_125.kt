/*
 * Builds the transaction event observer from six registry lookups, three of them named:
 * "default_dispatcher", the "other_req" request policy and the "iap_transaction.pb"
 * ByteStringDataSource.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Keeps only the registry; every invoke builds a fresh observer.
 */
internal class ServiceProviderInitialize1_125(
    private val registry: ServicesRegistry
) : Function0<TransactionEventObserver> {

    /**
     * Unlike the diagnostic and operative observers, it takes a GatewayClient, a request policy
     * and a ByteStringDataSource in place of a UniversalRequestDataSource and BackgroundWorker.
     * The arguments map to TransactionEventObserver by position.
     */
    override fun invoke(): TransactionEventObserver = TransactionEventObserver(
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
            TransactionEventRepository::class)
        ) as TransactionEventRepository),
        (registry.resolveService(ServiceKey(
            "",
            GatewayClient::class)
        ) as GatewayClient),
        (registry.resolveService(ServiceKey(
            "other_req",
            GetRequestPolicy::class)
        ) as GetRequestPolicy),
        (registry.resolveService(ServiceKey(
            "iap_transaction.pb",
            ByteStringDataSource::class)
        ) as ByteStringDataSource)
    )
}
