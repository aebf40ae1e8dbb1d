/*
 * Runs FlowActivity under Robolectric on one EmptyFlowModel step, the media step, with a
 * BackendServer up for the class. The test waits for the flow to start the camera screen. It
 * checks that the CameraArguments it packs ask for a direct gallery pick in media mode for one
 * item only. It then answers with RESULT_IMAGES carrying one file path and waits for the activity
 * to finish with the completed result. Koin is stopped after each test.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.media

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.camera.images.CameraArguments
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * FlowActivity on a media step opens the device gallery through the camera screen for one item; once the camera screen
 * hands back its file, the flow goes on (here to its end).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class MediaFragmentTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @After
    fun stopApp() = stopKoin()

    /**
     * Idles the main looper and sleeps 20 ms per pass until the condition holds or 20 seconds
     * pass, then idles once more. On timeout it returns quietly and the next assertion fails.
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
    fun theMediaStepOpensTheGalleryForOneFileAndTheFlowGoesOn() {
        val step = FlowModel.EmptyFlowModel()
        val intent = Intent(ApplicationProvider.getApplicationContext(), FlowActivity::class.java)
            .putExtra(FlowActivity.ARG_FLOW_ARGUMENTS, FlowActivityArguments(listOf(step), step.translationKey, null))
        val controller = Robolectric.buildActivity(FlowActivity::class.java, intent)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()

        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        val arguments = camera.getParcelableExtra<CameraArguments>(CameraActivity.EXTRA_ARGUMENTS)!!
        // Both flags must be set together: a direct gallery request in media mode.
        assertTrue(arguments.isFromDirectGalleryRequest && arguments.isMediaFlow)
        assertFalse(arguments.allowMultiple)

        // With allowMultiple false, a single path string goes under "value" rather than a list.
        shadowOf(activity).receiveResult(camera, CameraActivity.RESULT_IMAGES, Intent().putExtra("value", "/media/engine.mp4"))
        waitFor { activity.isFinishing }
        // The only step is done, so the flow ends rather than moving on to another step.
        assertEquals(FlowActivity.RESULT_FLOW_COMPLETED, shadowOf(activity).resultCode)
    }
}
