/*
 * Checks that the 24-hour auction sheet, opened from the summary's auction button, submits the
 * typed expected price with the gateway's single auction option. Each test creates its own
 * inspection on a shared stub backend and offers one AuctionOption with id 7. It stores the
 * inspection locally and in the session storage, then builds the summary activity. It ticks the
 * only checkbox and clicks the auction button, then reaches the sheet through its view binding in
 * the nav host's child fragments. Finally it polls the stub store until the inspection has an
 * auction section, whose contents are compared as text.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.data.db.DatabaseSyncManager
import app.inspection.model.InspectionEntity
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import kotlin.concurrent.thread
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import stubs.server.signInMerchant
import summary.ActivitySummaryParams

/**
 * The car summary's auction button (terms accepted) opens the 24-hour auction sheet for the gateway's auction option; the
 * expected price confirmed there goes back to the summary, which submits the inspection to the 24-hour auction.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class AuctionFragmentTest {

    /**
     * One stub backend serves both tests; each test adds its own branch and inspection to it.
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
     * Stops the global Koin context after each test, so none carries over into the next one.
     */
    @After
    fun stopApp() = stopKoin()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSheetSubmitsThe24hAuction() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        // The single option's id 7 is what the assertions expect as auctionTypeId.
        server.store.catalogue["getFenvoVio"] = listOf(mapOf("__typename" to "AuctionOption", "id" to 7, "duration" to 24))
        thread {
            // Inserted on a worker thread, and joined so that the row exists before the activity
            // is built.
            koin.get<DatabaseSyncManager>().local.inspectionDao().insertInspection(InspectionEntity(id, "S-$id", user.id, sourceType = "MSI_APP"))
        }.join()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val host = Class.forName("com.brisavia.purchaseapp.featureevaluationsummary.ui.host.SummaryActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(host, Intent(app, host).putExtra("extraParams", ActivitySummaryParams(user.id, id))).setup().get()
        val button = { views(activity.window.decorView).firstOrNull { (it as? TextView)?.text == "summary_screen_checkout_auction" } }
        // Polls because the checkout buttons appear only after the gateway has answered.
        waitFor { button() != null }
        // single() fails unless exactly one checkbox is on screen; ticking it accepts the terms
        // before the click.
        views(activity.window.decorView).filterIsInstance<CheckBox>().single().performClick()
        button()!!.performClick()
        // Returns null until an AuctionFragment is among the nav host's child fragments; the !!
        // fails at once if the nav host fragment is missing.
        val sheet = {
            (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostSummaryFragment)!!
                .childFragmentManager.fragments.filterIsInstance<AuctionFragment>().firstOrNull()?.binding
        }
        waitFor { sheet() != null }

        // The price is set on the sheet's EditText through the binding, not through Compose.
        sheet()!!.editText.setText("15000")
        sheet()!!.actionButton.performClick()
        // Stays null while the inspection has no sections map or no auction entry in it.
        val auction = { (server.store.inspection(id)["sections"] as Map<String, Any?>?)?.get("auction") }
        // Once submitted, the typed 15000 appears as 1500000 (×100) next to option 7 and the
        // accepted terms.
        waitFor { auction() != null }

        // the price in minor units, with the sheet's auction option
        assertEquals("{auctionTypeId=7, expectedPrice=1500000, termsAccepted=true}", auction().toString())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aReplacedPriceIsSubmitted() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        // A different branch from the first test, so this test's inspection sits apart on the
        // shared store.
        val id = server.store.createInspection(user, server.store.addBranch("Hamburg")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        server.store.catalogue["getFenvoVio"] = listOf(mapOf("__typename" to "AuctionOption", "id" to 7, "duration" to 24))
        thread {
            koin.get<DatabaseSyncManager>().local.inspectionDao().insertInspection(InspectionEntity(id, "S-$id", user.id, sourceType = "MSI_APP"))
        }.join()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val host = Class.forName("com.brisavia.purchaseapp.featureevaluationsummary.ui.host.SummaryActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(host, Intent(app, host).putExtra("extraParams", ActivitySummaryParams(user.id, id))).setup().get()
        val button = { views(activity.window.decorView).firstOrNull { (it as? TextView)?.text == "summary_screen_checkout_auction" } }
        waitFor { button() != null }
        views(activity.window.decorView).filterIsInstance<CheckBox>().single().performClick()
        button()!!.performClick()
        val sheet = {
            (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostSummaryFragment)!!
                .childFragmentManager.fragments.filterIsInstance<AuctionFragment>().firstOrNull()?.binding
        }
        waitFor { sheet() != null }

        // the user types a price, then selects it and types another one over it
        sheet()!!.editText.setText("15000")
        // Replacing characters 0 to 5 of "15000" swaps out the whole text, which leaves "20000" in
        // the field.
        sheet()!!.editText.text!!.replace(0, 5, "20000")
        sheet()!!.actionButton.performClick()
        val auction = { (server.store.inspection(id)["sections"] as Map<String, Any?>?)?.get("auction") }
        waitFor { auction() != null }

        // 20000 × 100 gives the 2000000 expected here; the replaced 15000 must not be submitted.
        assertEquals("{auctionTypeId=7, expectedPrice=2000000, termsAccepted=true}", auction().toString())
    }

    /**
     * Waits up to 30 s, idling the main looper every 50 ms; returns without failing on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Lists the view and every descendant depth-first, each parent first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
