/*
 * Assembles the Android initialization use case from fifteen registry lookups each time invoke
 * runs. Two of the lookups carry names: the dispatcher comes from "default_dispatcher" and the
 * request policy from "init_req"; the other thirteen are keyed by class alone. Among the inputs
 * are the HandleGatewayInitializationResponse built by ServiceProviderInitialize1_108 and the
 * TriggerInitializeListener built by ServiceProviderInitialize1_114, so resolving this use case
 * draws on those providers' bindings too.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.ClearCache
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.InitializeAndroidBoldSDK
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds only the registry and keeps no reference to what it builds, so each invoke constructs a
 * new InitializeAndroidBoldSDK.
 */
internal class ServiceProviderInitialize1_110(
    private val registry: ServicesRegistry
) : Function0<InitializeBoldSDK> {

    /**
     * All fifteen arguments are positional and must follow InitializeAndroidBoldSDK's parameter
     * order; the compiler catches a swap only when the two types differ. The policy key "init_req"
     * is distinct from the "other_req" key used by the transaction observer, so changing it
     * selects a different registry entry.
     */
    override fun invoke(): InitializeBoldSDK = InitializeAndroidBoldSDK(
        (registry.resolveService(ServiceKey(
            "default_dispatcher",
            CoroutineDispatcher::class)
        ) as CoroutineDispatcher),
        (registry.resolveService(ServiceKey(
            "",
            InitializeOMSDK::class)
        ) as InitializeOMSDK),
        (registry.resolveService(ServiceKey(
            "",
            GetInitializationRequest::class)
        ) as GetInitializationRequest),
        (registry.resolveService(ServiceKey(
            "init_req",
            GetRequestPolicy::class)
        ) as GetRequestPolicy),
        (registry.resolveService(ServiceKey(
            "",
            ClearCache::class)
        ) as ClearCache),
        (registry.resolveService(ServiceKey(
            "",
            HandleGatewayInitializationResponse::class)
        ) as HandleGatewayInitializationResponse),
        (registry.resolveService(ServiceKey(
            "",
            GatewayClient::class)
        ) as GatewayClient),
        (registry.resolveService(ServiceKey(
            "",
            SessionRepository::class)
        ) as SessionRepository),
        (registry.resolveService(ServiceKey(
            "",
            EventObservers::class)
        ) as EventObservers),
        (registry.resolveService(ServiceKey(
            "",
            TriggerInitializeListener::class)
        ) as TriggerInitializeListener),
        (registry.resolveService(ServiceKey(
            "",
            SendDiagnosticEvent::class)
        ) as SendDiagnosticEvent),
        (registry.resolveService(ServiceKey(
            "",
            DiagnosticEventRepository::class)
        ) as DiagnosticEventRepository),
        (registry.resolveService(ServiceKey(
            "",
            StorageManager::class)
        ) as StorageManager),
        (registry.resolveService(ServiceKey(
            "",
            ConfigurationReader::class)
        ) as ConfigurationReader),
        (registry.resolveService(ServiceKey(
            "",
            SDKPropertiesManager::class)
        ) as SDKPropertiesManager)
    )
}
