// Plain stand-ins for Unity Ads SDK types that the service providers resolve.
package com.unity3d.ads.core.data.datasource

interface UniversalRequestDataSource
interface ByteStringDataSource
