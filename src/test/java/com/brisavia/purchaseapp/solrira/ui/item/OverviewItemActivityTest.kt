/*
 * Starts OverviewItemActivity with the same extras the overview uses, targeting the test drive's
 * host destination for inspection 4712. The test first waits for the section's list and checks its
 * title key. It then inserts a general picture into the local database only, sets the
 * non-saved-data screen and presses back. The back press must raise a dialog instead of closing
 * the screen. Confirming that dialog finishes the activity. No inspection is created on the
 * server; the data the test needs comes from the session storage and the local database.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.data.db.DatabaseSyncManager
import app.domain.ExecutorTask
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import inspection.pictures.AdditionalPicturesEntity
import kotlin.concurrent.thread
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import solrira.nonsaveddata.NonSavedDataScreen
import stubs.server.BackendServer

/**
 * The overview item host, started as the overview starts it for an item of the session's inspection (the test drive's
 * host destination): it shows that section under its title, and back, while a general picture stands only in the
 * local database, waits behind the non-saved-data dialog, whose confirm closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OverviewItemActivityTest {

    /**
     * Started once for the class; the app's calls go to it while the activity loads.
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
     * Stops the global Koin context after each test, so the next test does not reuse its
     * definitions.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls for up to 20 seconds, running the main looper's pending tasks and sleeping 20 ms so
     * other threads can move on. The final idle also runs tasks posted in the last round,
     * including after a timeout.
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
    fun theItemShowsItsSectionAndBackWithUnsavedPicturesAsksFirst() {
        val koin = GlobalContext.get()
        // The activity reads the session's inspection, so this id must match the inspection_id
        // extra.
        koin.get<EvaluationSessionStorage>().saveInspectionId(4712)
        // the device tracking that a page of the item asks for reads the device's id, which a device always has
        android.provider.Settings.Secure.putString(
            ApplicationProvider.getApplicationContext<PurchaseApp>().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "item-test-device"
        )
        // as the overview's openOverviewItem starts it
        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", 0L).putExtra("inspection_id", 4712)
            .putExtra("host_destination", R.id.show_test_drive).putExtra("child_destination", 0)
        // setup takes the activity through create, start and resume before the test polls its
        // views.
        val activity = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup().get()
        // A missing list or adapter counts as zero items, so the wait goes on until the section
        // has rows.
        waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0 > 0 }

        // The title is checked by its translation key, so the test does not depend on translated
        // text.
        assertEquals("carOverview_pages_testDrive", activity.binding.toolbarTitle.currentTranslationKey)
        assertTrue(activity.findViewById<RecyclerView>(R.id.recyclerView).isShown)

        val photo = VehicleImageInput(absoluteUrl = "/photos/front.jpg", area = VehicleImageArea.GENERAL.name, mimeType = "image/jpeg")
        // The picture is stored under the activity's own user id, so it matches the data the back
        // check looks up.
        val userId = activity.params.userId
        // The insert runs on a worker thread and join waits for it, because Room rejects database
        // access from the main thread.
        thread { koin.get<DatabaseSyncManager>().local.inspectionStore().insert(AdditionalPicturesEntity(4712, userId, additionalPictures = listOf(photo))) }.join()
        // The non-saved-data screen is set to IdleScreen before back is pressed.
        koin.get<ExecutorTask<NonSavedDataScreen>>(named("SetNonSavedDataScreenUseCase")).process(NonSavedDataScreen.IdleScreen)
        activity.onBackPressed()
        // The check behind back runs off the main thread, so the dialog shows only after some
        // polling.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        // While the dialog is showing, back has not closed the screen.
        assertFalse(activity.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonPositive).performClick()
        // Runs the work posted by the click, which must finish the activity.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
