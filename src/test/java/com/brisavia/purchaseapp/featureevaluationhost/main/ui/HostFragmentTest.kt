/*
 * Runs the whole app under Robolectric against BackendServer, which the test starts once for the
 * class and fills in each test. openWorkspace signs a merchant in and creates an inspection with a
 * car model. It then starts MainActivity with notification navigation data for that inspection.
 * The tests read the workspace's views, or send the app's image-upload-failure broadcast. waitFor
 * polls the main looper until a value appears, or thirty seconds pass.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.notification.NavigationDataModel
import app.sync4.SyncParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The evaluation workspace (nav_main's evaluation_host_fragment, HostFragment) opened from the signed-in main screen for
 * an inspection (as a notification about it opens it): the host fetches the inspection from the stand-in gateway and
 * shows its overview in navEvaluationHostFragment, headed by the car's card (make, model, sub-model and build year from
 * the server), with the inspection's sections under the server's titles. A failed picture upload of the open inspection
 * brings up the upload alert, whose cancel clears the failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class HostFragmentTest {

    companion object {
        /**
         * Each key gets the English text "Section <key>" on the server, so the titles shown can be
         * matched exactly and in this order.
         */
        private val sections = listOf(
            "customerInfo", "carDetails", "testDrive", "elbeVo", "velraVio", "tiresAndBreaks", "carStatus", "documents",
        ).map { "carOverview_pages_$it" }
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The server is started once per class, so these translations are served to every
            // test, while each test adds its own user and inspection.
            server = BackendServer().start()
            sections.forEach { server.store.addTranslation("msi", "en", it, "Section $it") }
            server.store.addTranslation("msi", "en", "image_upload_alert_title", "Pictures not uploaded")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * These hold the ids of the inspection openWorkspace created, for the broadcast's extras.
     */
    private var userId = 0L
    private var inspectionId = 0

    @After
    fun stopApp() = stopKoin()

    @Test
    fun anInspectionsWorkspaceShowsItsCarAndSections() {
        val activity = openWorkspace()

        // takeIf keeps waitFor polling until the name built from the server's model appears,
        // rather than accepting any text.
        val carName = waitFor { activity.findViewById<TextView>(R.id.textViewCarName)?.text?.toString()?.takeIf { it == "VW Golf GTI 2018" } }
        assertEquals("VW Golf GTI 2018", carName)
        val expected = sections.map { "Section $it" }
        val titles = waitFor {
            val list = activity.findViewById<RecyclerView>(R.id.recyclerViewOverview) ?: return@waitFor null
            // The list is measured and laid out by hand at a tall size, so every section row gets
            // bound and not only the ones a screen would fit.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            list.children.map { it.findViewById<TextView>(R.id.textViewProgressHeader).text.toString() }.toList()
                .takeIf { it == expected }
        }
        assertEquals(expected, titles)
    }

    @Test
    fun aFailedPictureUploadShowsTheUploadAlertWhoseCancelClearsIt() {
        val activity = openWorkspace()
        // Waits until the overview is shown, so the workspace is up before the broadcast goes out.
        waitFor { activity.findViewById<RecyclerView>(R.id.recyclerViewOverview)?.takeIf { it.isShown } }

        // The broadcast carries the open inspection's own ids, which tie the failure to the
        // workspace on screen.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(
            Intent("IMAGE_UPLOAD_ERROR_ACTION").putExtra("IMAGE_UPLOAD_INSPECTION_ID_KEY", inspectionId)
                .putExtra("IMAGE_UPLOAD_USER_ID_KEY", userId).putExtra("IMAGE_UPLOAD_ERROR_REQUEST_KEY", "11#/pictures/front.jpg")
        )
        val alert = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals("Pictures not uploaded", alert.findViewById<TextView>(R.id.textViewHeader)?.text.toString())
        // The negative button is the alert's cancel under test.
        alert.findViewById<android.view.View>(R.id.buttonNegative)!!.performClick()

        // The failure subject comes from Koin; polling continues until it holds exactly
        // SyncParams(-1, -1, true).
        val failures = GlobalContext.get().get<BehaviorSubject<SyncParams>>(named("imageUploadFailed"))
        waitFor { failures.value?.takeIf { it == SyncParams(-1, -1, true) } }
        assertFalse(alert.isShowing)
    }

    /** Signs in, stores a failed walk-in inspection on the server and opens MainActivity on it. */
    private fun openWorkspace(): Activity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // With the service declared unbindable, the app's bind to it is refused in the test
        // instead of starting the service.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        // commit, not apply, stores the value synchronously before the sign-in below runs.
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "WALKIN_INSPECTION", "FAILED")
        server.store.put(inspection, "car.state.properties.status", null)
        // The build date's year appears last in the car name checked in the first test, after
        // make, model and sub-model.
        server.store.put(inspection, "vehicle.model", mapOf("make" to "VW", "model" to "Golf", "subModel" to "GTI", "buildDate" to "2018-05-01"))
        userId = user.id
        inspectionId = inspection["inspectionId"] as Int
        val opened = Intent(app, MainActivity::class.java)
            .putExtra("key_notification_navigation_data", NavigationDataModel(inspectionId, "eva-auction-ended"))
        return Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
    }

    /**
     * Idles before each check, so work queued by the last action runs first. On timeout it throws
     * instead of returning null.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached in time")
    }
}
