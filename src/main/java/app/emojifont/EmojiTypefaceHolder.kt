/*
 * Exposes a Compose State<Boolean> that reports whether EmojiCompat's font has loaded. The state
 * is built at construction if EmojiCompat is already configured, or else on the first
 * getTypefaceState call that finds it configured; until then callers get FallbackTypefaceState. A
 * pending load returns a false state that a registered callback flips, after which the cache
 * becomes a constant true, or the fallback on failure.
 */
package app.emojifont

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat

public class EmojiTypefaceHolder : TypefaceSource {
    private var typefaceState: State<Boolean>? =
        if (EmojiCompat.isConfigured()) {
            createTypefaceState()
        } else {
            null
        }

    override fun getTypefaceState(): State<Boolean> {
        return typefaceState
            ?: if (EmojiCompat.isConfigured()) {
                val state = createTypefaceState()
                typefaceState = state
                state
            } else {
                FallbackTypefaceState.get()
            }
    }

    private fun createTypefaceState(): State<Boolean> {
        val emojiCompat = EmojiCompat.get()
        return if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            ConstantTypefaceState(true)
        } else {
            val state = mutableStateOf(false)
            emojiCompat.registerInitCallback(EmojiLoadCallback(state))
            state
        }
    }

    private inner class EmojiLoadCallback(
        private val loadedState: MutableState<Boolean>,
    ) : EmojiCompat.InitCallback() {
        override fun onFailed(throwable: Throwable?) {
            // States already handed out stay false; only later calls see the fallback.
            typefaceState = FallbackTypefaceState.get()
        }

        override fun onInitialized() {
            loadedState.value = true
            typefaceState = ConstantTypefaceState(true)
        }
    }

}
