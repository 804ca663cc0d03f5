/*
 * Builds the Android gateway initialization-response handler by resolving four dependencies from
 * ServicesRegistry on each invoke and passing them to HandleAndroidGatewayInitializationResponse.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleAndroidGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest

import kotlinx.coroutines.CoroutineScope

/**
 * Wires HandleGatewayInitializationResponse to its Android form, taking the scope registered as
 * "init_scope" rather than any other CoroutineScope binding.
 */
internal class ServiceProviderInitialize1_108(
    private val registry: ServicesRegistry
) : Function0<HandleGatewayInitializationResponse> {

    /**
     * Arguments resolve left to right and map to the constructor by position. Only the scope
     * lookup needs a name; the other three keys differ by class alone. A resolved value of another
     * type fails its cast with ClassCastException when invoke runs, not when this provider is
     * constructed.
     */
    override fun invoke(): HandleGatewayInitializationResponse = HandleAndroidGatewayInitializationResponse(
        (registry.resolveService(ServiceKey(
            "",
            TransactionEventManager::class)
        ) as TransactionEventManager),
        (registry.resolveService(ServiceKey(
            "",
            TriggerInitializationCompletedRequest::class)
        ) as TriggerInitializationCompletedRequest),
        (registry.resolveService(ServiceKey(
            "",
            SessionRepository::class)
        ) as SessionRepository),
        (registry.resolveService(ServiceKey(
            "init_scope",
            CoroutineScope::class)
        ) as CoroutineScope)
    )
}
