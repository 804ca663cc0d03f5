/*
 * Hands a Context and an IO dispatcher from the registry to UnityAdsModule.gatewayDataStore and
 * returns the resulting byte-array DataStore.
 */
package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Creates the gateway DataStore through gatewayDataStore, from the unnamed Context binding
 * and "io_dispatcher".
 */
internal class ServiceProviderInitialize1_14(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<DataStore<ByteArray>> {

    /**
     * Context is resolved before the dispatcher; either value having another type makes its cast
     * throw ClassCastException.
     */
    override fun invoke(): DataStore<ByteArray> = moduleInstance.gatewayDataStore(
        (registry.resolveService(ServiceKey(
            "",
            Context::class)
        ) as Context),
        (registry.resolveService(ServiceKey(
            "io_dispatcher",
            CoroutineDispatcher::class)
        ) as CoroutineDispatcher)
    )
}
