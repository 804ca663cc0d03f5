package com.cyvitro.menclothes.girdressup.bean

/** A decoration's picture in the assets; an ad item is given only after a rewarded ad. */
data class DecorateListBean(val picPath: String, val isAd: Boolean)
