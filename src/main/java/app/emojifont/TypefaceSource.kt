package app.emojifont

import androidx.compose.runtime.State

/** Tells whether the emoji typeface is ready; the state flips to true once it is. */
interface TypefaceSource {
    fun getTypefaceState(): State<Boolean>
}

/** A state that never changes. */
class ConstantTypefaceState(override val value: Boolean) : State<Boolean>

/** The state handed out while no emoji typeface can be had. */
object FallbackTypefaceState {
    /**
     * One shared instance; its value is always false.
     */
    private val notLoaded = ConstantTypefaceState(false)

    fun get(): State<Boolean> = notLoaded
}
