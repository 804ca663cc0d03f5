/*
 * Holds one MainListBean with a callback, so invoking the object passes that bean to onClick.
 */
package app.syvinex

import com.cyvitro.menclothes.girdressup.bean.MainListBean

class ItemClickAction(val onClick: (MainListBean) -> Unit, val bean: MainListBean): () -> Unit {
    override fun invoke() {
        invokeClick()
    }

    fun invokeClick() {
        onClick(bean)
    }
}
