// Plain stand-in for the ironSource SDK's logger and error types.
package com.ironsource.mediationsdk.logger

import android.util.Log

enum class IronLog {
    INTERNAL;

    /** Logs the calling method's name. */
    fun verbose() {
        Log.v("IronSource", Throwable().stackTrace.getOrNull(1)?.methodName ?: "")
    }
}

class IronSourceError(val errorCode: Int, val errorMessage: String) {
    companion object {
        const val NO_FILL = 509
    }
}
