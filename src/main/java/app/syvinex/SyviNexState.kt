package app.syvinex

import com.cyvitro.menclothes.girdressup.bean.MainListBean

/**
 * State of the dress-up screen for the selected sex.
 */
sealed class SyviNexState(val sex: Sex, val enabled: Boolean) {
    /**
     * Clothes have not been loaded yet.
     */
    class Pending(sex: Sex, enabled: Boolean) : SyviNexState(sex, enabled)
    /**
     * Holds only items whose path matches the sex.
     */
    class Loaded(sex: Sex, enabled: Boolean, val dataList: List<MainListBean>) : SyviNexState(sex, enabled)
    /**
     * Loading failed.
     */
    class Idle(sex: Sex, enabled: Boolean) : SyviNexState(sex, enabled)
}
