/*
 * Models the outfit screen as a sealed state: idle before data arrives, failure, or success
 * carrying photo, clothes, optional decoration path and groups.
 */
package ui.outfit

import com.cyvitro.menclothes.girdressup.bean.EditGroupListBean

/**
 * 换装页面状态：未加载、加载失败、加载成功三种情形，均携带 enabled 标记。
 */
sealed class SyviNexState(val enabled: Boolean) {
    class Idle(enabled: Boolean) : SyviNexState(enabled)
    class Failure(enabled: Boolean) : SyviNexState(enabled)
    class Success(
        enabled: Boolean,
        val photoUri: String,
        val clothesPath: String,
        val decoratePath: String?,
        val dataList: List<EditGroupListBean>
    ) : SyviNexState(enabled)
}
