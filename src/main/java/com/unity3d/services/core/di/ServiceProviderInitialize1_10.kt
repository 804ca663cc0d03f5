/*
 * Resolves the SDK dispatchers, the "sdk" exception handler and the "public_job" Job from the
 * registry, then hands them to UnityAdsModule.transactionCoroutineScope, whose result this
 * provider returns.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ServiceProviderInitialize1_10(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<CoroutineScope> {

    /**
     * The token and omid scope providers look up these same three keys, so all three scopes get
     * the same handler and Job keys; only the module method called differs.
     */
    override fun invoke(): CoroutineScope = moduleInstance.transactionCoroutineScope(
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
