/*
 * Keeps the selected sex, the result of listing the clothes assets and a loading flag in three
 * flows, and merges them into one screen state. Each public method launches in viewModelScope to
 * emit one value. Until loadClothesFromAssets emits, the state is Pending; a failed listing gives
 * Idle, and a successful one gives Loaded with only the current sex's entries. The loading flag is
 * carried as enabled in every state.
 */
package app.syvinex

import android.content.res.AssetManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvitro.menclothes.girdressup.bean.MainListBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SyviNexViewModel : ViewModel() {

    private val sexState: MutableStateFlow<Sex> = MutableStateFlow(Sex.Women)
    private val clothesState: MutableStateFlow<Result<List<MainListBean>>?> = MutableStateFlow(null)
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val uiState: StateFlow<SyviNexState> =
        combine(
            sexState.distinctUntilChanged(::isSameSex),
            clothesState,
            loadingState,
        ) { s, c, e ->
            when {
                c == null -> SyviNexState.Pending(s, e)
                c.isSuccess -> {
                    val clothes = c.getOrNull() ?: emptyList()
                    val filtered = clothes
                        .filter {
                            // The slashes matter: a picPath such as "data/clothes/women/a.png"
                            // contains "/women/" but not "/men/", so women's items never appear
                            // under Men.
                            it.picPath.contains("/${s.name}/")
                        }
                    SyviNexState.Loaded(s, e, filtered)
                }
                else -> SyviNexState.Idle(s, e)
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            SyviNexState.Pending(Sex.Women, false),
        )

    fun startLoading() {
        viewModelScope.launch {
            loadingState.emit(true)
        }
    }

    fun setSex(newSex: Sex) {
        viewModelScope.launch {
            sexState.emit(newSex)
        }
    }

    fun loadClothesFromAssets(assets: AssetManager) {
        viewModelScope.launch {
            clothesState.emit(
                runCatching {
                    // Lists one folder level under data/clothes and adds every file in each
                    // subfolder. A null listing adds nothing, and any exception makes the whole
                    // result a failure, which gives Idle.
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
        }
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
