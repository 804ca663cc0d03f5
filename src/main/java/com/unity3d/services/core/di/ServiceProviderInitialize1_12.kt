/*
 * Builds the omid CoroutineScope by passing the SDK dispatchers, the "sdk" exception handler and
 * the "public_job" Job to UnityAdsModule.omidCoroutineScope.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ServiceProviderInitialize1_12(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<CoroutineScope> {

    /**
     * Changing a key name here affects only the omid scope; the transaction and token providers
     * resolve their own lookups of the same three keys.
     */
    override fun invoke(): CoroutineScope = moduleInstance.omidCoroutineScope(
        (registry.resolveService(ServiceKey(
            "",
            ISDKDispatchers::class)
        ) as ISDKDispatchers),
        (registry.resolveService(ServiceKey(
            "sdk",
            CoroutineExceptionHandler::class)
        ) as CoroutineExceptionHandler),
        (registry.resolveService(ServiceKey(
            "public_job",
            Job::class)
        ) as Job)
    )
}
