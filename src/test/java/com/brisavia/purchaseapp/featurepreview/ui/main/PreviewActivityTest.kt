/*
 * Writes a small PNG into the cache directory and starts the preview activity on it, using the
 * intent that PreviewNavigator builds. It waits until the image view holds a drawable, then
 * presses the retake slot and the confirm dialog's positive button. Finally it checks the
 * finishing activity's result code and returned path. The main looper is idled by hand because
 * Robolectric keeps posted work queued until the test runs it.
 */
package com.brisavia.purchaseapp.featurepreview.ui.main

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The picture preview, started as its navigator starts it on one stored picture: it shows the picture, and its delete
 * button, once confirmed, returns the delete result (103) to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class PreviewActivityTest {

    @After
    fun stopApp() = stopKoin()

    /**
     * Polls the condition for up to 20 seconds, idling the main looper and sleeping 20 ms each
     * round so work on other threads, such as decoding the image, can finish. It never fails on
     * timeout, so the assertion that follows reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsThePictureAndDeleteReturnsTheDeleteResult() {
        val context = ApplicationProvider.getApplicationContext<PurchaseApp>()
        val picture = File(context.cacheDir, "invoice.png")
        // A real 40×30 PNG gives the image loader something it can decode into a drawable.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val arguments = PreviewArguments(
            listOf(PreviewItem(Uri.fromFile(picture), "invoice_images", 1, true, "")), 0, 4712
        )
        val intent = PreviewActivity.PreviewNavigator.createIntent(context, arguments)
        val activity = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()

        waitFor { activity.findViewById<ImageView>(R.id.imageContainer)?.drawable != null }
        assertNotNull(activity.findViewById<ImageView>(R.id.imageContainer).drawable)

        // a stored picture: the retake slot is the delete button (the bin)
        activity.findViewById<ImageView>(R.id.buttonRetake).performClick()
        // Runs the click's posted work so the confirm dialog exists before getLatestDialog reads
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.buttonPositive).performClick()
        waitFor { activity.isFinishing }

        assertEquals(103, shadowOf(activity).resultCode)
        // The returned Uri must point at the same file the preview was opened on.
        assertEquals(picture.path, shadowOf(activity).resultIntent.getParcelableExtra<Uri>("path")?.path)
    }
}
