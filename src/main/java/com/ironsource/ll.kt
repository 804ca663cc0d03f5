/*
 * Connects a native ad unit to the listener. c() builds the unit from adTools and the properties
 * and registers this object for the unit's callbacks. Callbacks arriving through j and l that
 * carry ad info reach listener.j and listener.b, failures reach onNativeAdLoadFailed, and m does
 * nothing.
 */
package com.ironsource

import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.mediation.LevelPlayAdInfo

class ll(private val listener: ol, adTools: k1_2, nativeAdProperties: vl) :
  n_2(), zl, f2_2 {

  private val adTools: k1_2 = adTools
  private val nativeAdProperties: vl
  /**
   * Declared lateinit, so calling a(il) or b() before c() throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var nativeAdUnit: xl

  init {
    this.nativeAdProperties = nativeAdProperties
  }

  override fun j(adUnitCallback: p1_2) {
    o(adUnitCallback)
  }

  override fun a(adUnitCallback: p1_2, ironSourceError: IronSourceError) {
    f(adUnitCallback, ironSourceError)
  }

  override fun l(adUnitCallback: p1_2) {
    p(adUnitCallback)
  }

  override fun m(adUnitCallback: p1_2) {
    q(adUnitCallback)
  }

  fun a(nativeAdBinder: il) {
    nativeAdUnit.a(ql(nativeAdBinder))
  }

  fun b() {
    nativeAdUnit.d()
  }

  fun c() {
    nativeAdUnit = a(adTools, nativeAdProperties)
    nativeAdUnit.a(this)
  }

  private fun a(adTools: k1_2, nativeAdProperties: vl): xl {
    IronLog.INTERNAL.verbose()
    val adUnitData = yl.z.a(nativeAdProperties, a().a())
    return xl(adTools, adUnitData, this)
  }

  fun o(adUnitCallback: p1_2) {
    val adInfo: LevelPlayAdInfo? = adUnitCallback.c()
    // When c() returns null, the callback is dropped and the listener is not notified.
    if (adInfo != null) listener.j(adInfo)
  }

  fun f(adUnitCallback: p1_2, ironSourceError: IronSourceError?) {
    listener.onNativeAdLoadFailed(ironSourceError)
  }

  fun q(adUnitCallback: p1_2) {}

  fun p(adUnitCallback: p1_2) {
    val adInfo: LevelPlayAdInfo? = adUnitCallback.c()
    if (adInfo != null) listener.b(adInfo)
  }
}
