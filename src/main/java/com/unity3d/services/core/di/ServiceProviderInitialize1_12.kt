package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import pf.g0_2
import pf.j0_2
import pf.t1_2

/**
 * Builds the OMID scope from the same three bindings as the transaction and token scopes: unnamed
 * ISDKDispatchers, "sdk", and "public_job".
 */
internal class ServiceProviderInitialize1_12(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<j0_2> {

    /**
     * The cast fails at call time if any of the three bindings is absent.
     */
    override fun invoke(): j0_2 = moduleInstance.omidCoroutineScope(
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
