/*
 * Builds ll around a listener that records each call as a name paired with its argument in events.
 * It then checks from that list which calls on ll reach the listener, and in what order.
 */
package com.ironsource

import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.mediation.LevelPlayAdInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdListenerTest {
    private val events = mutableListOf<Any?>()
    private val listener = object : ol {
        override fun j(adInfo: LevelPlayAdInfo) { events += "loaded" to adInfo }
        override fun b(adInfo: LevelPlayAdInfo) { events += "clicked" to adInfo }
        override fun onNativeAdLoadFailed(error: IronSourceError?) { events += "failed" to error }
    }
    private val ad = ll(listener, k1_2(), vl("native"))
    private val info = LevelPlayAdInfo("native")

    @Test
    fun callbacksWithAdInfoReachTheListenerAndOthersAreDropped() {
        // Of these six calls only three are recorded: j and l when given an info, and f even with
        // a null error; the null-info calls and m add nothing.
        ad.j(p1_2(info))
        ad.j(p1_2(null))
        ad.l(p1_2(info))
        ad.l(p1_2(null))
        ad.m(p1_2(info))
        ad.f(p1_2(null), null)
        assertEquals(listOf("loaded" to info, "clicked" to info, "failed" to null), events)
    }

    @Test
    fun theUnitIsBuiltInCBeforeItLoads() {
        // Calling a before c throws UninitializedPropertyAccessException; after c, calls a and b
        // leave a single failure whose code is NO_FILL.
        assertTrue(runCatching { ad.a(il()) }.exceptionOrNull() is UninitializedPropertyAccessException)
        ad.c()
        ad.a(il())
        ad.b()
        assertEquals(IronSourceError.NO_FILL, ((events.single() as Pair<*, *>).second as IronSourceError).errorCode)
    }
}
