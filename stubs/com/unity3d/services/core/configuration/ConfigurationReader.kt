// Plain stand-in for a Unity Ads SDK type that a service provider resolves.
package com.unity3d.services.core.configuration

interface ConfigurationReader
