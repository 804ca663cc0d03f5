/*
 * Fills a ServicesRegistry with a dispatchers binding under an empty name and a Job under
 * "public_job", then checks how ServiceProviderInitialize1_10 builds a coroutine scope from those
 * bindings. The exception handler under "sdk" is registered only in the first test. The second
 * test therefore shows that the build fails with IllegalStateException when that binding is
 * absent. JUnit makes a fresh instance per test, so registrations never carry over between them.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ServiceProviderTest {
    private val registry = ServicesRegistry()
    private val publicJob = Job()
    private val handler = SDKErrorHandler(Dispatchers.IO, object : AlternativeFlowReader {},
        object : SendDiagnosticEvent {}, object : SDKMetricsSender {})

    init {
        registry.registerService(ServiceKey("", ISDKDispatchers::class)) {
            // Unconfined is a singleton, so assertSame can later identify it as the scope's
            // interceptor.
            object : ISDKDispatchers { override val default = Dispatchers.Unconfined }
        }
        registry.registerService(ServiceKey("public_job", Job::class)) { publicJob }
    }

    @Test
    fun transactionScopeIsBuiltFromTheNamedBindings() {
        registry.registerService(ServiceKey("sdk", CoroutineExceptionHandler::class)) { handler }
        val scope = ServiceProviderInitialize1_10(UnityAdsModule(), registry).invoke()
        assertSame(handler, scope.coroutineContext[CoroutineExceptionHandler])
        assertSame(Dispatchers.Unconfined, scope.coroutineContext[kotlin.coroutines.ContinuationInterceptor])
        // The scope's Job must be a child of publicJob, so cancelling publicJob would cancel the
        // scope too.
        assertTrue(scope.coroutineContext[Job] in publicJob.children)
    }

    @Test
    fun aMissingBindingFails() {
        // Here the "sdk" handler binding was never registered.
        val error = runCatching { ServiceProviderInitialize1_10(UnityAdsModule(), registry).invoke() }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
    }
}
