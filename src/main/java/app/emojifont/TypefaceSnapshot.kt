package app.emojifont

import android.graphics.Typeface
import androidx.compose.runtime.State

public class TypefaceSnapshot(
    private val state: State<Typeface?>,
    private val previous: TypefaceSnapshot?
) {

    /**
     * Throws if the state held null when this snapshot was created.
     */
    public val typeface: Typeface
        get() = cachedValue as Typeface

    /**
     * Read once here; isValid compares by identity against the state's current value.
     */
    private val cachedValue = state.value

    /** return true if the current typeface of this [TypefaceSnapshot] or of a previous one has changed */
    fun isValid(): Boolean {
        return cachedValue !== state.value ||
                (previous != null && previous.isValid())
    }
}
