/*
 * Robolectric tests of the app's library helpers, each calling one helper and checking what it
 * returns. They cover typed Bundle building and its rejections, one view model per store key with
 * requery, the factory-overload fallback, creation extras copying, the emoji typeface state
 * following EmojiCompat's load, typeface snapshot validity, the image loader local and the request
 * comparator. EmojiCompat and Coil are process-wide, so the emoji test resets EmojiCompat when it
 * is done.
 */
package app

import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.util.Size
import android.util.SizeF
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.test.core.app.ApplicationProvider
import app.bundles.BundleBuilder
import app.emojifont.EmojiTypefaceHolder
import app.emojifont.TypefaceSnapshot
import app.imageloader.ImageLoaderLocal
import app.imageloader.requestComparator
import app.viewmodel.ViewModelProviderImpl
import app.viewmodel.createViewModel
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.cyvitro.menclothes.girdressup.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screen.idle
import kotlin.reflect.KClass
import app.viewmodel.CreationExtras as AppCreationExtras
import app.viewmodel.MutableCreationExtras as AppMutableCreationExtras

/**
 * A top-level class, so its default store key ends in the qualified name app.Model.
 */
class Model : ViewModel()

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun appResourcesAreBuilt() {
        // Passes only when the app's merged resources reach the test.
        assertEquals("Men Clothes Dress Up", context.getString(R.string.app_name))
    }

    @Test
    fun toBundlePutsEachKindUnderItsKey() {
        val inner = Bundle()
        val b = BundleBuilder.toBundle(
            "null" to null, "bool" to true, "int" to 3, "long" to 4L, "double" to 1.5, "text" to "hi",
            "bundle" to inner, "ints" to intArrayOf(1, 2), "strings" to arrayOf("a", "b"),
            "size" to Size(2, 3), "sizeF" to SizeF(1f, 2f), "list" to arrayListOf(1),
        )
        // A null value is still stored under its key and reads back as null.
        assertTrue(b.containsKey("null") && b.getString("null") == null)
        assertEquals(true, b.getBoolean("bool"))
        assertEquals(3, b.getInt("int"))
        assertEquals(4L, b.getLong("long"))
        assertEquals(1.5, b.getDouble("double"), 0.0)
        assertEquals("hi", b.getString("text"))
        // The nested bundle is expected to be the same instance, not a copy.
        assertSame(inner, b.getBundle("bundle"))
        assertArrayEquals(intArrayOf(1, 2), b.getIntArray("ints"))
        assertArrayEquals(arrayOf("a", "b"), b.getStringArray("strings"))
        assertEquals(Size(2, 3), b.getSize("size"))
        assertEquals(SizeF(1f, 2f), b.getSizeF("sizeF"))
        // The list has no typed setter of its own here and is read back as a Serializable.
        assertEquals(arrayListOf(1), b.getSerializable("list"))
    }

    @Test
    fun toBundleRejectsWhatABundleCannotHold() {
        // An array of Any must fail with a message naming the array type, and a plain object with
        // one naming the value type.
        val arrayError = runCatching { BundleBuilder.toBundle("k" to arrayOf<Any>("a")) }.exceptionOrNull()
        assertTrue(arrayError is IllegalArgumentException && "array type" in arrayError.message!!)
        val valueError = runCatching { BundleBuilder.toBundle("k" to Any()) }.exceptionOrNull()
        assertTrue(valueError is IllegalArgumentException && "value type" in valueError.message!!)
    }

    @Test
    fun getViewModelKeepsOneInstancePerKey() {
        val keys = mutableListOf<String?>()
        var requeries = 0
        // Being an OnRequeryFactory makes the provider call onRequery when it hands back a stored
        // instance. create records the key it got through the extras.
        val factory = object : ViewModelProvider.OnRequeryFactory(), ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                keys += extras[ViewModelProvider.VIEW_MODEL_KEY]
                @Suppress("UNCHECKED_CAST") return Model() as T
            }
            override fun onRequery(viewModel: ViewModel) { requeries++ }
        }
        val provider = ViewModelProviderImpl(ViewModelStore(), factory, CreationExtras.Empty)
        val first = provider.getViewModel(Model::class)
        assertSame(first, provider.getViewModel(Model::class))
        // The first call created the model, and only the second, a hit on the store, was
        // requeried.
        assertEquals(1, requeries)
        assertNotSame(first, provider.getViewModel(Model::class, "other"))
        // create ran twice: once with the default key built from the qualified class name, and
        // once with the explicit key.
        assertEquals(listOf("androidx.lifecycle.ViewModelProvider.DefaultKey:app.Model", "other"), keys)
    }

    @Test
    fun createViewModelFallsBackToTheOlderFactoryMethods() {
        val calls = mutableListOf<String>()
        // Both newer overloads throw AbstractMethodError, so createViewModel has to move on to the
        // next one down.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
                calls += "kclass"; throw AbstractMethodError()
            }
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                calls += "class"; throw AbstractMethodError()
            }
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                calls += "plain"; @Suppress("UNCHECKED_CAST") return Model() as T
            }
        }
        assertTrue(createViewModel(factory, Model::class, CreationExtras.Empty) is Model)
        // The overloads are expected to be tried from newest to oldest.
        assertEquals(listOf("kclass", "class", "plain"), calls)
    }

    @Test
    fun mutableCreationExtrasCopiesItsInitialExtras() {
        // A fresh anonymous key, equal only to itself.
        val key = object : AppCreationExtras.Key {}
        val initial = AppMutableCreationExtras().apply { set(key, "a") }
        val copy = AppMutableCreationExtras(initial)
        // The copy is taken at construction, so writing to it leaves the initial extras unchanged.
        copy.set(key, "b")
        assertEquals("a", initial.get(key))
        assertEquals("b", copy.get(key))
        // Even a write into Empty's backing map must not make Empty return a value.
        AppCreationExtras.Empty.map[key] = "c"
        assertNull(AppCreationExtras.Empty.get(key))
    }

    /**
     * Resets EmojiCompat with a loader that only captures its callback, so the test decides when,
     * and whether, the load succeeds.
     */
    private fun configureEmoji(): EmojiCompat.MetadataRepoLoaderCallback {
        var callback: EmojiCompat.MetadataRepoLoaderCallback? = null
        EmojiCompat.reset(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { callback = it }) {})
        return callback!!
    }

    @Test
    fun emojiTypefaceHolderFollowsEmojiCompat() {
        // Without the default configuration lookup and with EmojiCompat cleared, a holder finds no
        // EmojiCompat and reports false.
        EmojiCompat.skipDefaultConfigurationLookup(true)
        EmojiCompat.reset(null as EmojiCompat?)
        assertFalse(EmojiTypefaceHolder().getTypefaceState().value)

        // Loaded before the holder is built, so the holder reports true at once.
        configureEmoji().onLoaded(MetadataRepo.create(Typeface.DEFAULT))
        assertTrue(EmojiTypefaceHolder().getTypefaceState().value)

        // A holder built while loading hands out a false state. That state turns true only after
        // the main looper runs the load callback.
        val loading = configureEmoji()
        val holder = EmojiTypefaceHolder()
        val state = holder.getTypefaceState()
        assertFalse(state.value)
        loading.onLoaded(MetadataRepo.create(Typeface.DEFAULT))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(state.value)
        assertTrue(holder.getTypefaceState().value)

        // After a failed load, both the state handed out earlier and a new one stay false.
        val failing = configureEmoji()
        val failed = EmojiTypefaceHolder()
        val handedOut = failed.getTypefaceState()
        failing.onFailed(RuntimeException("no font"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(handedOut.value)
        assertFalse(failed.getTypefaceState().value)
        // Clears EmojiCompat so the load does not leak into other tests.
        EmojiCompat.reset(null as EmojiCompat?)
    }

    @Test
    fun typefaceSnapshotIsValidWhenItOrAnEarlierOneChanged() {
        val older = mutableStateOf<Typeface?>(Typeface.DEFAULT)
        val newer = mutableStateOf<Typeface?>(Typeface.SERIF)
        // The chain runs from the newer state to the older one. Neither has changed yet, so the
        // snapshot is not valid.
        val snapshot = TypefaceSnapshot(newer, TypefaceSnapshot(older, null))
        assertFalse(snapshot.isValid())
        older.value = Typeface.MONOSPACE
        // A change to an earlier state in the chain makes the snapshot valid.
        assertTrue(snapshot.isValid())
        // A change to the snapshot's own state after it is built also makes it valid.
        assertTrue(TypefaceSnapshot(newer, null).also { newer.value = Typeface.MONOSPACE }.isValid())
        idle() // lets Compose's snapshot manager handle the writes before the looper is reset
    }

    @Test
    fun imageLoaderLocalGivesTheProvidedLoaderElseTheSingleton() {
        // The delegate defaults to null, so outside a provider ImageLoaderLocal falls back to
        // Coil's singleton loader.
        val delegate = staticCompositionLocalOf<ImageLoader?> { null }
        val local = ImageLoaderLocal(delegate)
        val provided = ImageLoader(context)
        val seen = mutableListOf<ImageLoader>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            seen += local.imageLoader
            CompositionLocalProvider(delegate provides provided) { seen += local.imageLoader }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Coil.imageLoader(activity), seen[0])
        assertSame(provided, seen[1])
    }

    @Test
    fun requestComparatorComparesTheListedFields() {
        // Two requests with the same data and memory cache key are distinct objects but equal
        // under the comparator. Different data makes them unequal, and null hashes to 0.
        fun request(data: String) = ImageRequest.Builder(context).data(data).memoryCacheKey("k").build()
        val one = request("a")
        val two = request("a")
        assertNotSame(one, two)
        assertTrue(requestComparator.equals(one, two))
        assertEquals(requestComparator.hashCode(one), requestComparator.hashCode(two))
        assertFalse(requestComparator.equals(one, request("b")))
        assertEquals(0, requestComparator.hashCode(null))
    }
}
