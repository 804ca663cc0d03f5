// Plain stand-in for the Unity Ads SDK's service registry, which builds each service once from the
// provider registered under its key.
package com.unity3d.services.core.di

import kotlin.reflect.KClass

data class ServiceKey(val named: String, val instanceClass: KClass<*>)

class ServicesRegistry {
    private val services = mutableMapOf<ServiceKey, Lazy<Any>>()

    fun registerService(key: ServiceKey, provider: () -> Any) {
        services[key] = lazy(provider)
    }

    fun resolveService(key: ServiceKey): Any =
        services[key]?.value ?: throw IllegalStateException("No service instance found for $key")
}
