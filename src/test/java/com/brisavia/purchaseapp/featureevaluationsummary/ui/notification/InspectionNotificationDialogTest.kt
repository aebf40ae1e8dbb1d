/*
 * Checks the incomplete-inspection sheet, shown inside a plain FragmentActivity with the same
 * arguments the car summary passes. The stub backend holds English labels for the missing parts.
 * The test waits until those labels load and shows the sheet with MILEAGE and CAR_PHOTOS for
 * inspection 42. It compares the message text, then clicks the button. It checks that the host
 * activity is finishing and that the tracking service got the click with the inspection id.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.notification

import android.content.ComponentName
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import androidx.fragment.app.FragmentActivity
import inspection.submit.SubmitMutationType
import lanvilia.TranslationsWrapper
import notification.NotificationArguments
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * The summary's incomplete-inspection sheet, opened with the arguments the car summary hands it: it lists the missing
 * parts in the server's words, and its button closes the summary and sends the click to the tracking service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class InspectionNotificationDialogTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            // Mileage is labelled from two keys, the page title and the field, joined as "Test
            // drive - Mileage".
            server.store.addTranslation("msi", "en", "carOverview_pages_testDrive", "Test drive")
            server.store.addTranslation("msi", "en", "testDrive_page_mileage", "Mileage")
            server.store.addTranslation("msi", "en", "carOverview_pages_elbeVo", "Pictures")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * Stops the global Koin context after each test.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun theSheetListsTheMissingPartsAndItsButtonClosesTheSummary() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // A bare FragmentActivity host: the sheet needs no summary screen to run.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val translations = GlobalContext.get().get<TranslationsWrapper>()
        // Waits for the last label added in startServer, so that the message is built from the
        // loaded texts.
        waitUntil { translations.getLabel("carOverview_pages_elbeVo") == "Pictures" }

        val sheet = InspectionNotificationDialog().apply {
            arguments = Bundle().apply {
                putParcelable("extra_arguments", NotificationArguments(listOf(SubmitMutationType.MILEAGE, SubmitMutationType.CAR_PHOTOS)))
                // The inspection id 42 is the one the tracked event must carry.
                putInt(InspectionNotificationDialog.INSPECTION_ID, 42)
            }
        }
        // show() commits the transaction asynchronously, so the view exists only after the looper
        // runs.
        sheet.show(activity.supportFragmentManager, "notification")
        waitUntil { sheet.view != null }

        // MILEAGE gives "Test drive - Mileage" and CAR_PHOTOS gives "Pictures", one per line in
        // argument order.
        assertEquals("Test drive - Mileage\nPictures", sheet.requireView().findViewById<TextView>(R.id.textViewMessage).text.toString())
        sheet.requireView().findViewById<android.view.View>(R.id.actionButton).performClick()
        // Finds the first tracked payload that contains the event name; it is null until the click
        // reaches the stub server.
        val clicked = { server.store.tracked.firstOrNull { "Summary_IncompleteInspection_Clicked" in it } }
        waitUntil { clicked() != null }
        assertTrue(activity.isFinishing)
        // The payload is also the failure message, and the id must appear as the JSON string "42".
        assertTrue(clicked()!!, "\"inspection_id\":\"42\"" in clicked()!!)
    }

    /**
     * Waits up to 30 s, idling the main looper every 50 ms; returns silently on timeout.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
