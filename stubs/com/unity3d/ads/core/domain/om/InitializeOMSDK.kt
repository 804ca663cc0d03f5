// Plain stand-in for a Unity Ads SDK type that a service provider resolves.
package com.unity3d.ads.core.domain.om

interface InitializeOMSDK
