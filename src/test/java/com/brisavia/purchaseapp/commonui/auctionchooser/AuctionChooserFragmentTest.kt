/*
 * Runs the car summary in a Robolectric PurchaseApp against a stub server shared by the class. It
 * signs in a merchant, creates the inspection both on the server and in the local database, and
 * seeds checkout types where only DIRECT_AUCTION is enabled, with one auction option. It then
 * starts SummaryActivity by class name and searches the classic view tree for checkout labels. It
 * ticks the only check box, taps the direct auction label, picks the option in the Compose
 * chooser, and polls until an AuctionFragment under the summary's nav host shows the direct
 * auction title.
 */
package com.brisavia.purchaseapp.commonui.auctionchooser

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.FragmentActivity
import app.data.db.DatabaseSyncManager
import app.inspection.model.InspectionEntity
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour.AuctionFragment
import kotlin.concurrent.thread
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant
import summary.ActivitySummaryParams

/**
 * The car summary's direct auction button (the checkout type the gateway enables, terms accepted) opens the auction
 * chooser; the direct auction picked there opens the auction sheet for a direct auction.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class AuctionChooserFragmentTest {

    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    companion object {
        // Started once before the class's tests and closed after all of them.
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

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theChosenDirectAuctionOpensItsSheet() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Robolectric's bindService then fails for Firebase's session service instead of
        // connecting to it.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        // The store answers with maps: the branch's "id" is passed on, and "inspectionId" is cast
        // to Int.
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        // Catalogue entries answer requests by name: PURCHASE is disabled and DIRECT_AUCTION
        // enabled, each with a null reason.
        server.store.catalogue["msiGetCheckoutTypes"] = listOf("PURCHASE" to false, "DIRECT_AUCTION" to true)
            .map { (type, enabled) -> mapOf("__typename" to "CheckoutType", "type" to type, "enabled" to enabled, "reason" to null) }
        server.store.catalogue["getFenvoVio"] = listOf(mapOf("__typename" to "AuctionOption", "id" to 7, "duration" to 24))
        // The insert runs on another thread, which join() waits for, so the local row exists
        // before the activity starts.
        thread {
            koin.get<DatabaseSyncManager>().local.inspectionDao().insertInspection(InspectionEntity(id, "S-$id", user.id, sourceType = "MSI_APP"))
        }.join()
        // The id is stored as the session's inspection before the screen is launched.
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        // Loaded by name and cast unchecked, which is why the test suppresses UNCHECKED_CAST.
        val host = Class.forName("com.brisavia.purchaseapp.featureevaluationsummary.ui.host.SummaryActivity") as Class<Activity>
        // "extraParams" carries the user and inspection ids; setup() takes the activity through
        // create, start and resume.
        val activity = Robolectric.buildActivity(host, Intent(app, host).putExtra("extraParams", ActivitySummaryParams(user.id, id))).setup().get()
        // Collects the text of every TextView in the window that starts with the checkout prefix;
        // the labels shown are the translation keys themselves.
        val checkout = { views(activity.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.startsWith("summary_screen_checkout_") } }
        waitFor { checkout().isNotEmpty() }
        // the enabled direct auction takes the place of the auction
        assertEquals(listOf("summary_screen_checkout_direct_auction"), checkout())
        // single() fails unless exactly one CheckBox exists; this box is the terms acceptance the
        // button needs.
        views(activity.window.decorView).filterIsInstance<CheckBox>().single().performClick()
        // Idling the main looper afterwards runs the work the click posted before Compose is
        // queried.
        views(activity.window.decorView).first { (it as? TextView)?.text == "summary_screen_checkout_direct_auction" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Scrolled into view first, because the option may lie outside the 800dp high screen.
        compose.onNodeWithTag("rightOptionRadioButton").performScrollTo().performClick()
        compose.onNodeWithTag("selectAuctionButton").performClick()
        // Looked up again on every call, because the AuctionFragment only appears after
        // navigation; until then the result is null.
        val sheet = {
            (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostSummaryFragment)!!
                .childFragmentManager.fragments.filterIsInstance<AuctionFragment>().firstOrNull()?.binding
        }
        waitFor { sheet()?.textViewHeader?.text?.toString() == "submitForDirectAuction_screen_title" }

        assertEquals("submitForDirectAuction_screen_title", sheet()!!.textViewHeader.text.toString())
    }

    /**
     * Polls for up to 30 seconds, idling the main looper each round; it does not assert, so on
     * timeout the caller's assert reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Lists the view and all of its descendants, depth first, parents before their children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
