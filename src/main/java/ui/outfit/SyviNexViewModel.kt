/*
 * Scans the decorate assets into groups and publishes one combined screen state. startEditing
 * fills the group result, while selectDecoratePath and showLoading feed the other two inputs.
 * uiState is rebuilt through buildState whenever any of the three flows changes. Group selection
 * is kept apart and never affects uiState.
 */
package ui.outfit

import android.content.res.AssetManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvitro.menclothes.girdressup.bean.DecorateListBean
import com.cyvitro.menclothes.girdressup.bean.EditGroupListBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * 换装页面的 ViewModel：扫描 assets 中 data/decorate 下的装饰素材分组，
 * 并将装饰路径、分组结果与加载标记合并为页面状态。
 */
class SyviNexViewModel : ViewModel() {
    /**
     * Stays null until selectDecoratePath is called; Success then passes null through as
     * decoratePath.
     */
    private val decoratePathFlow = MutableStateFlow<String?>(null)
    /**
     * Null means no scan has finished yet (Idle); otherwise it holds the scan's success or caught
     * failure.
     */
    private val groupListFlow = MutableStateFlow<Result<List<EditGroupListBean>>?>(null)
    /**
     * Only ever set to true, by showLoading; its value becomes the enabled flag of every state.
     */
    private val loadingFlow = MutableStateFlow(false)
    private val selectedGroupFlow = MutableStateFlow<EditGroupListBean?>(null)

    /**
     * Plain fields, not flows: buildState reads them when a state is built, so changing them alone
     * does not re-emit uiState.
     */
    private var photoUri: String = ""
    private var clothesPath: String = ""

    val selectedGroupState = selectedGroupFlow.asStateFlow()

    /**
     * Upstream stops 5 seconds after the last subscriber leaves; until the first build, collectors
     * see a disabled Idle.
     */
    val uiState: StateFlow<SyviNexState> = combine(
        decoratePathFlow,
        groupListFlow,
        loadingFlow
    ) { decoratePath, groupListResult, loading ->
        buildState(
            decoratePath = decoratePath,
            groupListResult = groupListResult,
            loading = loading
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = SyviNexState.Idle(enabled = false)
    )

    fun showLoading() {
        viewModelScope.launch {
            loadingFlow.emit(true)
        }
    }

    fun startEditing(
        assets: AssetManager,
        photoUri: String,
        clothesPath: String
    ) {
        this.photoUri = photoUri
        this.clothesPath = clothesPath
        viewModelScope.launch {
            // Any exception thrown while listing assets becomes a failed Result, so the screen
            // gets Failure instead of a crash.
            val result = runCatching {
                val editGroupList = mutableListOf<EditGroupListBean>()
                // A null listing counts as empty, giving an empty group list and still a Success.
                val folderList = assets.list("data/decorate").orEmpty()
                folderList.forEach { folderName ->
                    val itemList = assets.list("data/decorate/$folderName").orEmpty()
                    val groupItems = buildList {
                        // For example, "data/decorate/hats/cap_ad.png" yields isAd true, while
                        // "cap.png" yields false.
                        itemList.forEach { fileName ->
                            val fullPath = "data/decorate/$folderName/$fileName"
                            // Files whose name contains "_ad" are flagged isAd.
                            add(
                                DecorateListBean(
                                    picPath = fullPath,
                                    isAd = fileName.contains("_ad")
                                )
                            )
                        }
                    }
                    editGroupList.add(
                        EditGroupListBean(
                            name = folderName,
                            showPicPath = groupItems.firstOrNull()?.picPath.orEmpty(),
                            dataList = groupItems
                        )
                    )
                }
                editGroupList
            }
            // Moves uiState from Idle to Success or Failure; a later call replaces the previous
            // result.
            groupListFlow.emit(result)
        }
    }

    /**
     * Null clears the selection.
     */
    fun selectGroup(bean: EditGroupListBean?) {
        viewModelScope.launch {
            selectedGroupFlow.emit(bean)
        }
    }

    fun selectDecoratePath(decoratePath: String) {
        viewModelScope.launch {
            decoratePathFlow.emit(decoratePath)
        }
    }

    private suspend fun buildState(
        decoratePath: String?,
        groupListResult: Result<List<EditGroupListBean>>?,
        loading: Boolean
    ): SyviNexState {
        return when {
            // The enabled flag mirrors loading in every branch.
            groupListResult == null -> SyviNexState.Idle(enabled = loading)
            groupListResult.isSuccess -> SyviNexState.Success(
                enabled = loading,
                photoUri = photoUri,
                clothesPath = clothesPath,
                decoratePath = decoratePath,
                dataList = groupListResult.getOrNull() ?: emptyList()
            )

            else -> SyviNexState.Failure(enabled = loading)
        }
    }
}
