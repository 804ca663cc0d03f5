// Plain stand-in for the LevelPlay SDK's ad info.
package com.unity3d.mediation

data class LevelPlayAdInfo(val adUnitId: String)
