/*
 * Supplies GetWebViewBridgeUseCase as a GetCommonWebViewBridgeUseCase running on the
 * "default_dispatcher" CoroutineDispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetCommonWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase

import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitialize1_102(
    private val registry: ServicesRegistry
) : Function0<GetWebViewBridgeUseCase> {

    /**
     * Each invoke resolves the dispatcher again and builds a new use case.
     */
    override fun invoke(): GetWebViewBridgeUseCase = GetCommonWebViewBridgeUseCase(
        (registry.resolveService(ServiceKey(
            "default_dispatcher",
            CoroutineDispatcher::class)
        ) as CoroutineDispatcher)
    )
}
