package app.imageloader

import androidx.compose.ui.unit.Constraints
import coil.size.Size
import coil.size.SizeResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/** Resolves the size from the layout constraints it is given, waiting until they are not zero. */
internal class ScaledSizeResolver : SizeResolver {
    /**
     * Starts at zeroConstraints, so size() waits until setConstraints is called.
     */
    private val constraints = MutableStateFlow(zeroConstraints)

    /**
     * Suspends until the latest constraints convert to a size. A StateFlow keeps only the newest
     * value.
     */
    override suspend fun size(): Size = constraints.mapNotNull { it.toSizeOrNull() }.first()

    fun setConstraints(constraints: Constraints) {
        // Resumes any size() call waiting on the flow.
        this.constraints.value = constraints
    }
}
