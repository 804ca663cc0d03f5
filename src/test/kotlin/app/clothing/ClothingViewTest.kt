/*
 * Robolectric tests of ClothingView and its selector. Each test lays the view out at 600 by 1000,
 * feeds it hand-built touch events and reads private fields by reflection. shown() gives a layer's
 * place in view coordinates: the clothes rect as it is, and any other layer's rect mapped through
 * its matrix. One test drives the view through its composable, checking that the layer type is
 * taken from each asset's folder.
 */
package app.clothing

import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import screen.find
import screen.idle
import java.io.File

/** A private field of [owner], read for the test. */
@Suppress("UNCHECKED_CAST")
fun <T> field(owner: Any, name: String): T =
    owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

/**
 * Reads the private list by reflection, so renaming the field breaks these tests.
 */
fun ClothingView.decorations(): List<ClothingLayer> = field(this, "decorations")

/** Where a layer shows in the view. */
fun ClothingLayer.shown() = RectF(rectF).also { if (type != LayerType.CLOTHES) matrix.mapRect(it) }

/** A small photo file, as the picker would give it. */
fun photoUri(context: Context): String {
    // A hat asset copied to a cache file gives a real file URI to load as the photo.
    val file = File(context.cacheDir, "photo.png")
    context.assets.open("data/decorate/Hat/hat_green.png").use { input -> file.outputStream().use { input.copyTo(it) } }
    return Uri.fromFile(file).toString()
}

@RunWith(RobolectricTestRunner::class)
class ClothingViewTest {
    /** Compose's dispatcher stalls for good if a frame it asked for is dropped with the looper. */
    @After
    fun settle() = idle(3000)

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val hat = "data/decorate/Hat/hat_green.png"
    private val view = ClothingView(context).apply {
        scheduleLoad("data/clothes/men/shirt_blue.png", photoUri(context))
    }

    private fun laidOut() = view.apply {
        // The size is fixed, so the expected rects are exact: the clothes fit the 600 width at 800
        // tall, with 100 above and below.
        measure(exactly(600), exactly(1000))
        layout(0, 0, 600, 1000)
    }

    private fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)

    private fun touch(action: Int, vararg points: Pair<Float, Float>) {
        // Pointer ids run from 0, and the pointer index needed by POINTER_DOWN and POINTER_UP
        // comes in through the action bits.
        val properties = Array(points.size) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = points.map { (x, y) -> MotionEvent.PointerCoords().apply { this.x = x; this.y = y } }.toTypedArray()
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    @Test
    fun layoutFitsTheClothesInTheViewAndThePhotoInTheClothes() {
        // There is no result before layout. Afterwards the photo, 600 by 400, sits centred in the
        // clothes, and the result has the clothes' 600 by 800 size.
        assertNull(view.getResultBitmap())
        laidOut()
        assertEquals(RectF(0f, 100f, 600f, 900f), field<ClothingLayer>(view, "clothesLayer").shown())
        assertEquals(RectF(0f, 300f, 600f, 700f), field<ClothingLayer>(view, "photoLayer").shown())
        val result = view.getResultBitmap()!!
        assertEquals(600 to 800, result.width to result.height)
    }

    @Test
    fun aDecorationIsCentredOnTheClothesOnePerTypeAndSelected() {
        laidOut().addDecoration(hat, LayerType.HAT)
        view.addDecoration("data/decorate/Hat/hat_red_ad.png", LayerType.HAT)
        // The second hat replaces the first, and the single hat is centred on the clothes' centre
        // (300, 500) at 120 by 80.
        assertEquals(RectF(240f, 460f, 360f, 540f), view.decorations().single().shown())
        view.addDecoration("data/decorate/Hair/hair_black.png", LayerType.HAIR)
        assertEquals(listOf(LayerType.HAT, LayerType.HAIR), view.decorations().map { it.type })
        // A new type is appended, and the newest decoration becomes selected.
        assertSame(view.decorations()[1], field<ClothingSelector>(view, "selector").selectedLayer())
    }

    @Test
    fun theComposablePicksTheTypeFromThePath() {
        val selected = mutableStateOf<String?>(null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ClothingComposable(photoUri(activity), "data/clothes/women/dress_red.png", selected.value, ClothingFunctionState())
        }
        idle()
        val view = activity.window.decorView.find { it is ClothingView } as ClothingView
        for (path in listOf("data/decorate/Beard/beard_brown.png", "data/decorate/Glasses/glasses_black.png",
            "data/decorate/Hair/hair_black.png", hat, "data/clothes/men/shirt_blue.png")) {
            selected.value = path
            idle()
        }
        // Only the decorate folders add layers; the clothes path adds none.
        assertEquals(listOf(LayerType.BEARD, LayerType.Glasses, LayerType.HAIR, LayerType.HAT), view.decorations().map { it.type })
    }

    @Test
    fun aDragMovesTheTouchedDecorationElseThePhoto() {
        laidOut().addDecoration(hat, LayerType.HAT)
        // The touch at the hat's centre hits it, so the move of (+50, +20) carries it from (240,
        // 460) to (290, 480).
        touch(MotionEvent.ACTION_DOWN, 300f to 500f)
        touch(MotionEvent.ACTION_MOVE, 350f to 520f)
        touch(MotionEvent.ACTION_UP, 350f to 520f)
        assertEquals(RectF(290f, 480f, 410f, 560f), view.decorations().single().shown())
        // The point (100, 400) is outside the hat, so the photo moves by (+10, -20) and the hat
        // stays put.
        touch(MotionEvent.ACTION_DOWN, 100f to 400f)
        touch(MotionEvent.ACTION_MOVE, 110f to 380f)
        touch(MotionEvent.ACTION_UP, 110f to 380f)
        assertEquals(RectF(10f, 280f, 610f, 680f), field<ClothingLayer>(view, "photoLayer").shown())
        assertEquals(RectF(290f, 480f, 410f, 560f), view.decorations().single().shown())
    }

    @Test
    fun aPinchZoomsAboutItsMidpoint() {
        laidOut().addDecoration(hat, LayerType.HAT)
        touch(MotionEvent.ACTION_DOWN, 260f to 500f)
        // The pointers are 80 apart with their midpoint at (300, 500). At 160 apart the hat
        // doubles from 120 to 240 wide about x 300, giving 180 to 420. The one-finger move of +10
        // that follows gives 190 to 430.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 260f to 500f, 340f to 500f)
        touch(MotionEvent.ACTION_MOVE, 220f to 500f, 380f to 500f)
        touch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 220f to 500f, 380f to 500f)
        touch(MotionEvent.ACTION_MOVE, 230f to 500f)
        touch(MotionEvent.ACTION_UP, 230f to 500f)
        assertEquals(RectF(190f, 420f, 430f, 580f), view.decorations().single().shown())
    }

    @Test
    fun aTapOnTheHandleRemovesTheDecoration() {
        laidOut().addDecoration(hat, LayerType.HAT)
        // The point (362, 458) lies within the handle's reach of the hat's top-right corner (360,
        // 460), so the hat is removed and nothing is left to outline.
        touch(MotionEvent.ACTION_DOWN, 362f to 458f)
        touch(MotionEvent.ACTION_UP, 362f to 458f)
        assertEquals(emptyList<ClothingLayer>(), view.decorations())
        assertNull(field<ClothingSelector>(view, "selector").path())
    }
}
