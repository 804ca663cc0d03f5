package com.cyvitro.menclothes.girdressup.bean

/** A group of decorations, shown by the picture of its first item. */
data class EditGroupListBean(val name: String, val showPicPath: String, val dataList: List<DecorateListBean>)
