package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import pf.g0_2
import pf.j0_2
import pf.t1_2

/**
 * Builds the transaction scope from three registry lookups; the empty key picks the unnamed
 * ISDKDispatchers binding, while "sdk" and "public_job" pick the named ones of those types.
 */
internal class ServiceProviderInitialize1_10(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<j0_2> {

    /**
     * A missing binding or one of another type fails here with a cast error.
     */
    override fun invoke(): j0_2 = moduleInstance.transactionCoroutineScope(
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
