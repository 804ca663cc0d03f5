/*
 * Creates TriggerInitializeListener on the "main_dispatcher" CoroutineDispatcher, the same key
 * LegacyShowUseCase receives, resolving it again on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.TriggerInitializeListener

import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitialize1_114(
    private val registry: ServicesRegistry
) : Function0<TriggerInitializeListener> {

    override fun invoke(): TriggerInitializeListener = TriggerInitializeListener(
        (registry.resolveService(ServiceKey(
            "main_dispatcher",
            CoroutineDispatcher::class)
        ) as CoroutineDispatcher)
    )
}
