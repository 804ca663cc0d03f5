/*
 * Builds the legacy show use case from seven registry lookups. It runs on the "main_dispatcher"
 * binding rather than the "default_dispatcher" that the event observers use.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.events.GetOperativeEventApi

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Keeps only the registry, so each invoke produces a new LegacyShowUseCase.
 */
internal class ServiceProviderInitialize1_111(
    private val registry: ServicesRegistry
) : Function0<LegacyShowUseCase> {

    /**
     * Arguments resolve in written order and go to LegacyShowUseCase by position. Only the
     * dispatcher is looked up by name; the other six are looked up by class alone. A value of
     * another type fails its cast with ClassCastException during invoke.
     */
    override fun invoke(): LegacyShowUseCase = LegacyShowUseCase(
        (registry.resolveService(ServiceKey(
            "main_dispatcher",
            CoroutineDispatcher::class)
        ) as CoroutineDispatcher),
        (registry.resolveService(ServiceKey(
            "",
            Show::class)
        ) as Show),
        (registry.resolveService(ServiceKey(
            "",
            AdRepository::class)
        ) as AdRepository),
        (registry.resolveService(ServiceKey(
            "",
            SendDiagnosticEvent::class)
        ) as SendDiagnosticEvent),
        (registry.resolveService(ServiceKey(
            "",
            GetOperativeEventApi::class)
        ) as GetOperativeEventApi),
        (registry.resolveService(ServiceKey(
            "",
            GetInitializationState::class)
        ) as GetInitializationState),
        (registry.resolveService(ServiceKey(
            "",
            SessionRepository::class)
        ) as SessionRepository)
    )
}
