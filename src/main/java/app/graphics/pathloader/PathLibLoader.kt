package app.graphics.pathloader

/**
 * Loads the `androidx.graphics.path` native library.
 */
abstract class PathLibLoader {
    companion object {
        init {
            // Runs once, on first use of the companion, so the library is loaded before any native
            // call.
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
