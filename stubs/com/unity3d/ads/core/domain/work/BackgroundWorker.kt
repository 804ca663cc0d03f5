// Plain stand-in for a Unity Ads SDK type that the service providers resolve.
package com.unity3d.ads.core.domain.work

interface BackgroundWorker
