package com.unity3d.services.core.di

import android.content.Context

import f4.f_2

import pf.f0_2

/**
 * Creates the gateway f_2 data store through gatewayDataStore, from the unnamed Context binding
 * and "io_dispatcher".
 */
internal class ServiceProviderInitialize1_14(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<f_2> {

    /**
     * The Context binding must be registered before this runs, or the cast fails.
     */
    override fun invoke(): f_2 = moduleInstance.gatewayDataStore(
        (registry.resolveService(ServiceKey(
            "",
            Context::class)
        ) as Context),
        (registry.resolveService(ServiceKey(
            "io_dispatcher",
            f0_2::class)
        ) as f0_2)
    )
}
