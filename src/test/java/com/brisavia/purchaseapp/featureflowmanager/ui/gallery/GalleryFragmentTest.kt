/*
 * Runs FlowActivity and CameraActivity under Robolectric against a BackendServer kept up for the
 * whole class, and checks how they hand work to each other through activity results. The first
 * test starts a one-step photos flow and reads the CameraArguments the flow packs into its camera
 * intent. It then feeds a result back through the shadow activity and reads the completed step
 * from the finishing activity's result intent. The second test starts CameraActivity alone with a
 * direct gallery request and answers its content request with a cancel. Koin is stopped after each
 * test, so no global context carries over into the next one.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.gallery

import android.Manifest
import android.app.Activity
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
 * FlowActivity on a photos step opens the device gallery through the camera screen (several items, at most the
 * step's count); the paths the camera screen hands back are stored as the step's paths when the flow completes. The
 * camera screen, asked for a direct gallery request, opens the gallery at once; a cancelled pick cancels it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class GalleryFragmentTest {

    /**
     * One server serves every test in the class; it is lateinit, so it must be started before
     * first use.
     */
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

    /**
     * Ends the global Koin context after each test, because each test builds its own application
     * and activity.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls the condition, idling the main looper and sleeping briefly between tries so background
     * replies can post back. After 20 seconds it returns without failing, and the assertions that
     * follow report the problem. The last idle runs queued main-thread work even when the
     * condition held at once.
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
    fun thePickedPhotosAreStoredAsTheStepsPaths() {
        // A maxCount of 2 must reach the camera intent as maxItems.
        val step = FlowModel.PathFlowModel("damages_photos", maxCount = 2)
        val intent = Intent(ApplicationProvider.getApplicationContext(), FlowActivity::class.java)
            .putExtra(FlowActivity.ARG_FLOW_ARGUMENTS, FlowActivityArguments(listOf(step), "damages_photos", null))
        val controller = Robolectric.buildActivity(FlowActivity::class.java, intent)
        // Sets the theme on the activity before setup() runs onCreate, so its views inflate
        // themed.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()

        // The flow starts the camera screen asynchronously; peeking leaves the intent queued for
        // the next line to take.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Taking the intent removes it from the shadow's queue while keeping its request code,
        // which receiveResult needs.
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        val arguments = camera.getParcelableExtra<CameraArguments>(CameraActivity.EXTRA_ARGUMENTS)!!
        assertEquals(CameraActivity::class.java.name, camera.component?.className)
        assertTrue(arguments.isFromDirectGalleryRequest && arguments.allowMultiple)
        assertEquals(2, arguments.maxItems)

        val paths = arrayListOf("/photos/front.jpg", "/photos/rear.jpg")
        // Delivers RESULT_IMAGES with both paths as a string list under "value", matched to the
        // camera request.
        shadowOf(activity).receiveResult(camera, CameraActivity.RESULT_IMAGES, Intent().putStringArrayListExtra("value", paths))
        waitFor { activity.isFinishing }

        assertEquals(FlowActivity.RESULT_FLOW_COMPLETED, shadowOf(activity).resultCode)
        // The result holds the flow's models as a serializable list; with one step, single()
        // yields the photos step or fails.
        @Suppress("UNCHECKED_CAST")
        val data = shadowOf(activity).resultIntent.getSerializableExtra(FlowActivity.EXTRA_DATA) as ArrayList<FlowModel>
        assertEquals(paths, (data.single() as FlowModel.PathFlowModel).paths)
    }

    @Test
    fun aDirectGalleryRequestOpensTheGalleryAtOnceAndACancelledPickCancelsIt() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Granted before the activity is built, so the permission is already in place when the
        // activity starts.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val arguments = CameraArguments(allowMultiple = true, maxItems = 2, isFromDirectGalleryRequest = true)
        val controller = Robolectric.buildActivity(CameraActivity::class.java, CameraActivity.CameraLauncher.createIntent(context, arguments))
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()

        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val gallery = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        assertTrue(gallery.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))

        // A cancel with no data. The next lines need no waitFor, so the screen finishes within the
        // result callback itself.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
