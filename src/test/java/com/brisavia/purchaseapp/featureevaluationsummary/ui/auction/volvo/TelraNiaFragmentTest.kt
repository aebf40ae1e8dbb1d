/*
 * Checks that the custom auction tracks sheet submits a minimum bid and an expected price from the
 * summary. The stub backend offers one enabled CUSTOM_AUCTION_TRACKS checkout type, and it holds a
 * translated label for the sheet's confirm button. The test stores the inspection locally and in
 * the session storage. It waits until the label is available, opens the summary, ticks the single
 * checkbox and clicks the button. It then fills the two Compose input fields and confirms by the
 * translated label. It polls the stub store until the auction section appears.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.data.db.DatabaseSyncManager
import app.inspection.model.InspectionEntity
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import kotlin.concurrent.thread
import lanvilia.TranslationsWrapper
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
 * The car summary's custom auction tracks button (terms accepted) opens the sheet; a minimum bid under the expected
 * price that it confirms is submitted to the gateway's custom auction tracks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class TelraNiaFragmentTest {

    /**
     * Order 0 puts this rule outside the compose rule.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            // Added once for the class; the confirm button is later found by this translated text.
            server.store.addTranslation("msi", "en", "customAuctionTracks_confirm_button", "Start the tracks")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSheetSubmitsTheCustomAuctionTracks() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        server.store.catalogue["msiGetCheckoutTypes"] =
            listOf(mapOf("__typename" to "CheckoutType", "type" to "CUSTOM_AUCTION_TRACKS", "enabled" to true, "reason" to null))
        thread {
            koin.get<DatabaseSyncManager>().local.inspectionDao().insertInspection(InspectionEntity(id, "S-$id", user.id, sourceType = "MSI_APP"))
        }.join()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)
        // the stored translations outlive the test (TelraNiaPagesTest's name this button too): the label is waited for
        val translations = koin.get<TranslationsWrapper>()
        // Polls until the wrapper returns the translated text, so the sheet shows "Start the
        // tracks" and not the key.
        waitFor { translations.getLabelByName("customAuctionTracks_confirm_button") == "Start the tracks" }

        val host = Class.forName("com.brisavia.purchaseapp.featureevaluationsummary.ui.host.SummaryActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(host, Intent(app, host).putExtra("extraParams", ActivitySummaryParams(user.id, id))).setup().get()
        val button = { views(activity.window.decorView).firstOrNull { (it as? TextView)?.text == "summary_screen_checkout_custom_auction_tracks" } }
        waitFor { button() != null }
        views(activity.window.decorView).filterIsInstance<CheckBox>().single().performClick()
        button()!!.performClick()
        // Runs the queued main-looper work so the sheet is composed before the node queries.
        shadowOf(Looper.getMainLooper()).idle()

        // The first input field gets 1000 and the second 2000; they come back as minimumBid 100000
        // and expectedPrice 200000, so the field order matters.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("1000")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("2000")
        // substring = true also matches when the button's text holds more than the label.
        compose.onNodeWithText("Start the tracks", substring = true).performClick()
        val auction = { (server.store.inspection(id)["sections"] as Map<String, Any?>?)?.get("auction") }
        // The auction section is null until the sheet's submission reaches the store.
        waitFor { auction() != null }

        // the amounts in minor units
        assertEquals("{expectedPrice=200000, minimumBid=100000}", auction().toString())
    }

    /**
     * Waits up to 30 s, idling the main looper every 50 ms; gives up silently.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Depth-first list of the view and its descendants, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
