/*
 * Builds the token CoroutineScope by passing the SDK dispatchers, the "sdk" exception handler and
 * the "public_job" Job to UnityAdsModule.getTokenCoroutineScope.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ServiceProviderInitialize1_11(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<CoroutineScope> {

    /**
     * Arguments resolve left to right and pass by position; a value of another type fails its cast
     * with ClassCastException inside invoke.
     */
    override fun invoke(): CoroutineScope = moduleInstance.getTokenCoroutineScope(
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
