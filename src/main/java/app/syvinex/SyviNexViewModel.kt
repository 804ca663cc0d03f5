package app.syvinex

import android.content.res.AssetManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvitro.menclothes.girdressup.bean.MainListBean
import pf.i_2
import sf.f0_2
import sf.g_2
import sf.j0_2
import sf.l0_2
import sf.v_2

class SyviNexViewModel : ViewModel() {

    /**
     * Women is the starting sex, matching the initial uiState value.
     */
    private val sexState: v_2<Sex> = l0_2.a(Sex.Women)
    private val clothesState: v_2<Result<List<MainListBean>>?> = l0_2.a(null)
    private val loadingState: v_2<Boolean> = l0_2.a(false)

    val uiState: j0_2<SyviNexState> =
        g_2.E(
            g_2.k(
                g_2.m(sexState, ::isSameSex),
                clothesState,
                loadingState,
            ) { s, c, e ->
                when {
                    // Null means loading has not finished, which is distinct from an empty list.
                    c == null -> SyviNexState.Pending(s, e)
                    c.isSuccess -> {
                        val clothes = c.getOrNull() ?: emptyList()
                        val filtered = clothes
                            .filter {
                                // The slashes stop "men" from matching "women": "/men/" is not
                                // found in ".../women/...".
                                it.picPath.contains("/${s.name}/")
                            }
                        SyviNexState.Loaded(s, e, filtered)
                    }
                    else -> SyviNexState.Idle(s, e)
                }
            },
            viewModelScope,
            f0_2.a_2.b(f0_2.a, 5000L, 0L, 2, null),
            SyviNexState.Pending(Sex.Women, false),
        )

    fun startLoading() {
        i_2.d(
            viewModelScope,
            null,
            null,
            {
                loadingState.emit(true)
            },
            3,
            null,
        )
    }

    fun setSex(newSex: Sex) {
        i_2.d(
            viewModelScope,
            null,
            null,
            {
                sexState.emit(newSex)
            },
            3,
            null,
        )
    }

    fun loadClothesFromAssets(assets: AssetManager) {
        i_2.d(
            viewModelScope,
            null,
            null,
            {
                clothesState.emit(
                    runCatching {
                        buildList {
                            assets
                                .list("data/clothes")
                                ?.forEach { sex ->
                                    (assets.list("data/clothes/$sex"))?.forEach { s ->
                                        add(MainListBean("data/clothes/$sex/$s", s.contains("_ad")))
                                    }
                                }
                        }
                    },
                )
            },
            3,
            null,
        )
    }

    companion object {
        private fun isSameSex(
            old: Sex,
            new: Sex,
        ): Boolean {
            return old == new
        }
    }
}
