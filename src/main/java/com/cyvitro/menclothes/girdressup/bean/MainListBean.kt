package com.cyvitro.menclothes.girdressup.bean

/** A garment's picture in the assets; an ad item opens only after a rewarded ad. */
data class MainListBean(val picPath: String, val isAd: Boolean)
