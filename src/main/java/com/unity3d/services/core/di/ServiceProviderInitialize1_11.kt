package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import pf.g0_2
import pf.j0_2
import pf.t1_2

/**
 * Same wiring as the transaction scope, but through getTokenCoroutineScope, so the token scope is
 * built from the same dispatchers, "sdk" binding and "public_job" binding.
 */
internal class ServiceProviderInitialize1_11(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<j0_2> {

    /**
     * Every dependency is resolved on each invoke call; the registry decides whether these are
     * shared instances.
     */
    override fun invoke(): j0_2 = moduleInstance.getTokenCoroutineScope(
        (registry.resolveService(ServiceKey(
            "",
            ISDKDispatchers::class)
        ) as ISDKDispatchers),
        (registry.resolveService(ServiceKey(
            "sdk",
            g0_2::class)
        ) as g0_2),
        (registry.resolveService(ServiceKey(
            "public_job",
            t1_2::class)
        ) as t1_2)
    )
}
