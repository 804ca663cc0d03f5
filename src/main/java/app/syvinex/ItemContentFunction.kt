/*
 * Draws grid cell number index: fills the caller's flag bits, takes the composer.I() path when
 * they match, otherwise reads dataList[index], keeps one ItemClickAction for that bean and
 * onItemClick through composer.B and composer.r, and passes it to MainListItem.
 */
package app.syvinex

import com.cyvitro.menclothes.girdressup.bean.MainListBean

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

import q0.*
import androidx.compose.runtime.Composer
import q0.p_2

class ItemContentFunction(val dataList: List<MainListBean>, val onItemClick: (MainListBean) -> Unit): Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        invokeDrawItem(item, index, composer, changed)
    }

    fun invokeDrawItem(item: LazyGridItemScope, index: Int, composer: Composer, flag: Int) {
        var effectiveFlag = flag
            // Bits 1–2 are filled only when the caller left them zero: 4 when composer.Q(item) is
            // true, 2 otherwise; bits 4–5 are filled the same way for index.
            if (flag and 0b110 == 0) {
                effectiveFlag = (if (composer.Q(item)) 0b100 else 0b010) or flag
            }
            if (flag and 0b110000 == 0) {
                effectiveFlag =
                    effectiveFlag or if (composer.c(index)) 0b100000 else 0b10000
            }
            // Mask 0x93 tests bits 0, 1, 4 and 7. Example: flag 0x80 with both checks false gives
            // 0x80|0x2|0x10 = 0x92, a match; bit 7 comes only from the caller's flag.
            if (effectiveFlag and 0b010010011 == 0b10010010 && composer.j()) {
                composer.I()
            } else {
                if (p_2.H()) {
                    p_2.Q(699646206, effectiveFlag, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)")
                }
                val bean = dataList[index]
                composer.R(-1835806399)
                composer.R(-751953667)
                val changed = composer.Q(onItemClick) or composer.Q(bean)
                var clickAction = composer.B()
                if (changed || clickAction === Composer.Empty) {
                    clickAction = ItemClickAction(onItemClick, bean)
                    composer.r(clickAction)
                }
                val onClick = clickAction as () -> Unit
                composer.M()
                MainListItem(bean, onClick, composer, 0)
                composer.M()
                if (p_2.H()) {
                    p_2.P()
                }
            }
    }
}
