// Stand-in for the TradPlus ads SDK, which no registry serves: there is no ad network here.
package com.tradplus.ads.open

import android.content.Context

/** Initialisation reports ready at once; a listener set after that hears it when it is set. */
object TradPlusSdk {
    fun interface TradPlusInitListener {
        fun onInitSuccess()
    }

    private var initialized = false
    private var listener: TradPlusInitListener? = null

    fun initSdk(context: Context, appId: String) {
        initialized = true
        listener?.onInitSuccess()
    }

    fun setTradPlusInitListener(listener: TradPlusInitListener) {
        this.listener = listener
        if (initialized) listener.onInitSuccess()
    }
}
