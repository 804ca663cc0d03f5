// Plain stand-in for the ironSource SDK's native-ad types that ll.kt uses; there is no ad network
// here, so a native ad load fails.
package com.ironsource

import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.mediation.LevelPlayAdInfo

/** The app's native-ad listener. */
interface ol {
    fun j(adInfo: LevelPlayAdInfo)
    fun b(adInfo: LevelPlayAdInfo)
    fun onNativeAdLoadFailed(error: IronSourceError?)
}

/** Load callbacks of an ad unit. */
interface zl {
    fun j(adUnitCallback: p1_2)
    fun a(adUnitCallback: p1_2, ironSourceError: IronSourceError)
}

/** Show callbacks of an ad unit. */
interface f2_2 {
    fun l(adUnitCallback: p1_2)
    fun m(adUnitCallback: p1_2)
}

/** A callback of an ad unit, carrying the ad's info where it has one. */
class p1_2(private val adInfo: LevelPlayAdInfo?) {
    fun c(): LevelPlayAdInfo? = adInfo
}

/** The ad tools. */
class k1_2

/** The native ad's properties. */
class vl(val adUnitId: String)

/** The view binder of a native ad, and its wrapper as the unit takes it. */
class il
class ql(val binder: il)

/** Base of the ad listeners; a() gives the configuration of the ad format. */
open class n_2 {
    fun a(): Configuration = Configuration()

    class Configuration {
        fun a(): Map<String, Any?> = emptyMap()
    }
}

/** The data of a native ad unit. */
class yl(val properties: vl, val configuration: Map<String, Any?>) {
    companion object z {
        fun a(properties: vl, configuration: Map<String, Any?>): yl = yl(properties, configuration)
    }
}

/** The native ad unit: a load reports a failure to its load listener, as no ad network is here. */
class xl(private val adTools: k1_2, private val data: yl, private val loadListener: zl) {
    private var showListener: f2_2? = null
    private var binder: ql? = null

    fun a(listener: f2_2) {
        showListener = listener
    }

    fun a(binder: ql) {
        this.binder = binder
        loadListener.a(p1_2(null), IronSourceError(IronSourceError.NO_FILL, "No ad network for ${data.properties.adUnitId}"))
    }

    fun d() {
        binder = null
        showListener = null
    }
}
