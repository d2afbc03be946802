package example

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import consent.ui.ConsentInteraction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * Runs the example under Robolectric: prints the dialog's texts, clicks "Accept all" and prints
 * the response. Run alone with: mvn -B test -Dtest=ExampleRunTest
 */
@RunWith(RobolectricTestRunner::class)
class ExampleRunTest {
    @Test
    fun showsTheDialogAndAcceptsAll() {
        // setup() drives the activity through create, start and resume, so onCreate has already
        // shown the dialog when get() returns.
        val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
        ShadowLog.stream = System.out // Log lines from here on, the example's own among them
        val dialog = ShadowDialog.getLatestDialog()
        val views = textViews(dialog.window!!.decorView)

        println("--- Dialog texts ---")
        views.filter { it.text.isNotBlank() }.forEach { println("${it.javaClass.simpleName}: ${it.text}") }
        // first throws NoSuchElementException if no Button has exactly this text. This relies on
        // the English sample content.
        views.filterIsInstance<Button>().first { it.text == "Accept all" }.performClick()
        // Running the main looper's pending tasks lets the dismiss and the response callback
        // finish before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        println("--- Response ---")
        println(activity.lastResponse?.summary())

        assertFalse(dialog.isShowing)
        assertEquals(ConsentInteraction.ACCEPT_ALL, activity.lastResponse?.userInteraction)
    }

    @After
    fun stopLogging() {
        // Resetting the stream keeps later tests from printing logs to stdout.
        ShadowLog.stream = null
    }

    /**
     * Walks the tree depth-first. Buttons are TextViews, so they are included. Views that are
     * neither TextView nor ViewGroup contribute nothing.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
