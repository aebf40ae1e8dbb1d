/*
 * Exercises the custom auction tracks pages under Robolectric, against a BackendServer whose store
 * also serves English texts for the labels the tests click and read. open() seeds a merchant with
 * the custom auction roles and a car in the given status, and lets each test adjust the car
 * through [fill]. It then runs the auction refresh, waits until the app's translations hold every
 * label, and routes a nav_auction host with routeToAuction. Tests act by visible text and confirm
 * through a view dialog or a compose sheet. They then poll the car's properties in the store for
 * the resulting status and sold price; one test reads the error snackbar from the window's views.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.domain.ObservableUseCase
import app.pricing3.PriceFormatter
import app.user.data.UserStore
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import auction.CalveNex
import auction3.AuctionTargetMapper
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.featureevaluation.api.AuctionTargetStatus
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.brisavia.purchaseapp.solrira.ui.main.routeToAuction
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import lanvilia.TranslationsWrapper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The custom auction's pages, opened in the auction host's graph (nav_auction) by the overview's auction router for a
 * custom auction tracks car in the evaluation session: each shows its state from the stand-in gateway, and its action
 * reaches the gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class TelraNiaPagesTest {

    /**
     * The lower order makes this the outer rule, set up before the compose rule and torn down
     * after it.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    companion object {
        // One server for the class; its store receives the labels once, in startServer, and keeps
        // each test's inspection.
        private lateinit var server: BackendServer
        // Label key to English text; open() waits until the app returns every one of these. "Sold
        // to %s" is checked on the sold page as "Sold to Buyer GmbH", the top bid's merchant name.
        private val labels = mapOf("customAuction_inAuction_acceptTopBid" to "Accept top bid",
            "customAuction_inAuction_acceptTopBidConfirm_button" to "Confirm top bid",
            "pam_customAuctionTracks_melteLio_headerMessage" to "Sold to %s",
            "customAuctionTracks_confirm_button" to "Custom auction",
            "customAuction_auctionEnded_acceptSpecificBid" to "Accept this bid",
            "customAuction_auctionEnded_acceptTopBidConfirm_button" to "Confirm bid",
            "customAuction_auctionEnded_acceptTopBid" to "Accept top offer",
            "customAuction_auctionEnded_reRunCustomAuctionTracks" to "Run again",
            "pam_auctionError_conflict_message" to "The bid can no longer be accepted",
            "customAuction_inAuction_stopAuction" to "Stop auction",
            "customAuction_inAuction_stopAuctionConfirm_button" to "Confirm stop")

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            // Registered under msi and en before any test signs in, so the first open() can
            // already load them.
            labels.forEach { (key, text) -> server.store.addTranslation("msi", "en", key, text) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * Set anew by each open(); viewTexts walks this activity's window.
     */
    private lateinit var activity: MainActivity

    /** The texts of the views shown, the snackbars' among them. */
    private fun viewTexts(view: android.view.View = activity.window.decorView): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        is android.widget.TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Polls [condition] in 20 ms steps on both the main looper's clock and real time, for at most
     * 30 seconds of wall time. It returns silently on timeout, so the assertion that follows
     * reports the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** A custom auction tracks car in the given state, fetched by the auction host, and its page opened by the router. */
    @Suppress("UNCHECKED_CAST")
    private fun open(status: String, targetStatus: AuctionTargetStatus, fill: (MutableMap<String, Any?>) -> Unit): MutableMap<String, Any?> {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Robolectric makes binds to this service component fail, so the app does not reach it
        // while starting.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // Gives the device a fixed ANDROID_ID in Robolectric's secure settings.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "telrania-test")
        val koin = GlobalContext.get()
        // commit() writes synchronously, so the value is stored before the sign-in.
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        // The same roles go into the server's profile and into the app's UserStore, so both sides
        // hold them.
        val roles = listOf("MERCHANT", "ROLE_CUSTOM_AUCTION_DECISION_MAKER", "ROLE_CUSTOM_AUCTION_MERCHANT")
        user.profile["roles"] = roles
        koin.get<UserStore>().userRoles = roles.toSet()
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val inspectionId = inspection["inspectionId"] as Int
        server.store.update(inspection, "car.state", mapOf("auctionType" to "CUSTOM_AUCTION_TRACKS"))
        // Default expected price of 8000 EUR; a [fill] may overwrite it, as the running auction's
        // price test does.
        server.store.update(inspection, "car.state.properties", mapOf("status" to status,
            "expectedPrice" to mapOf("amount" to 8000, "currency" to "EUR")))
        // [fill] runs before the refresh, so its bids, actions and status are part of what the app
        // fetches.
        fill(inspection)
        (koin.get<ObservableUseCase<*, *>>(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")) as ObservableUseCase<CalveNex, Any>)
            .executeObservable(CalveNex(user.id, inspectionId, null)).subscribeOn(Schedulers.io()).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(inspectionId)
        val translations = koin.get<TranslationsWrapper>()
        // Waits until the app's translations return each registered text, so clicks by English
        // text can find their nodes; after 30 seconds it gives up without failing.
        idleUntil { labels.all { (key, text) -> translations.getLabelByName(key) == text } }

        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.addContentView(FragmentContainerView(activity).apply { id = R.id.navHostAuctionFragment },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val host = NavHostFragment.create(R.navigation.nav_auction, bundleOf("inspectionId" to inspectionId, "userId" to user.id))
        activity.supportFragmentManager.beginTransaction().add(R.id.navHostAuctionFragment, host).commitNow()
        // routeToAuction picks the page for targetStatus and the CUSTOM_AUCTION_TRACKS type, then
        // navigates the host's controller to it.
        koin.get<AuctionTargetMapper>().routeToAuction(host.navController, EvaluationParams(user.id, inspectionId), targetStatus,
            EvaAuctionType.CUSTOM_AUCTION_TRACKS)
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the whole inspection, so tests can reach its car state and sections and read its
        // properties through the store.
        return inspection
    }

    /**
     * Waits up to 20 seconds for the literal text, then clicks it; onNodeWithText fails if more
     * than one node carries the text.
     */
    private fun click(text: String) {
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text).performClick()
    }

    /** Confirms the page's dialog (the running auction's accept and stop dialogs are views). */
    private fun confirmDialog() {
        // A dialog has its own window, so it is found through ShadowDialog, and its positive
        // button is clicked as a view.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.buttonPositive).performClick()
        // Runs the tasks the confirmation queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRunningAuctionShowsItsPricesInWholeUnits() {
        open("AUCTION_RUNNING", AuctionTargetStatus.AuctionRunning) {
            // The expected price of 2350000 is checked as the formatted 23500, and the bid of
            // 2000000 as 20000, a factor of 100.
            server.store.update(it, "car.state.properties", mapOf("expectedPrice" to mapOf("amount" to 2350000, "currency" to "EUR")))
            server.store.bid(it["inspectionId"] as Int, "Buyer GmbH", 2000000)
        }
        val price = GlobalContext.get().get<PriceFormatter>()
        // Waiting for the formatted expected price first makes sure the page has drawn before the
        // bid texts are counted.
        compose.waitUntil(20_000) { compose.onAllNodesWithText(price.format(23500)).fetchSemanticsNodes().isNotEmpty() }
        // the current bid and the bid's row
        assertEquals(2, compose.onAllNodesWithText(price.format(20000)).fetchSemanticsNodes().size)
    }

    @Test
    fun theRunningAuctionsTopBidIsAcceptedThroughItsDialog() {
        val inspection = open("AUCTION_RUNNING", AuctionTargetStatus.AuctionRunning) {
            // Both running-auction actions are offered, so the page shows the accept label.
            server.store.update(it, "car.state", mapOf("actions" to listOf(mapOf("name" to "ACCEPT_TOP_BID"), mapOf("name" to "STOP_AUCTION"))))
            server.store.bid(it["inspectionId"] as Int, "Buyer GmbH", 7000)
        }
        click("Accept top bid")
        confirmDialog()
        val properties = server.store.properties(inspection)
        idleUntil { properties["status"] == "SOLD" }
        // The sold price equals the 7000 bid, with no change of scale.
        assertEquals(7000, (properties["soldPrice"] as Map<*, *>?)?.get("amount"))
    }

    @Test
    fun stoppingTheRunningAuctionEndsIt() {
        val inspection = open("AUCTION_RUNNING", AuctionTargetStatus.AuctionRunning) {
            // Only the stop action and no bids, so stopping is the only step the page offers.
            server.store.update(it, "car.state", mapOf("actions" to listOf(mapOf("name" to "STOP_AUCTION"))))
        }
        click("Stop auction")
        confirmDialog()
        val properties = server.store.properties(inspection)
        idleUntil { properties["status"] == "AUCTION_ENDED" }
        assertEquals("AUCTION_ENDED", properties["status"])
    }

    @Test
    fun theSoldPageNamesTheBuyer() {
        open("SOLD", AuctionTargetStatus.MelteLio) {
            server.store.update(it, "car.state", mapOf("topBid" to mapOf("key" to "1", "offer" to 7000, "merchantName" to "Buyer GmbH")))
            server.store.update(it, "car.state.properties", mapOf("soldPrice" to mapOf("amount" to 700000, "currency" to "EUR")))
        }
        // The wait is itself the check: if the text never appears, waitUntil throws after 20
        // seconds.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Sold to Buyer GmbH").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun thePurchasedCarGoesToTheCustomAuctionThroughItsSheet() {
        val inspection = open("PURCHASED", AuctionTargetStatus.CarPurchased) {
            // The purchased car offers only the rerun action, which opens the tracks sheet from
            // the "Custom auction" label.
            server.store.update(it, "car.state", mapOf("actions" to listOf(mapOf("name" to "RE_RUN_CUSTOM_TRACK_AUCTION"))))
        }
        click("Custom auction")
        // Waits for the sheet's two editable fields before typing into them.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
        // 1000 in the first field and 2000 in the second come back below as minimumBid 100000 and
        // expectedPrice 200000, each multiplied by 100.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("1000")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("2000")
        // Several nodes can contain "Custom auction", so onLast clicks the last match instead of
        // failing on more than one.
        compose.onAllNodesWithText("Custom auction", substring = true).onLast().performClick()
        val properties = server.store.properties(inspection)
        idleUntil { properties["status"] == "AUCTION_RUNNING" }
        // Compares the section map's string form, so both the order of its keys and its number
        // format count.
        assertEquals("{expectedPrice=200000, minimumBid=100000}", (inspection["sections"] as Map<*, *>)["auction"].toString())
    }

    @Test
    fun theEndedAuctionsPickedBidIsAccepted() {
        // The car is opened as AUCTION_RUNNING, but the fill sets AUCTION_ENDED before the
        // refresh, so the app fetches the ended state.
        val inspection = open("AUCTION_RUNNING", AuctionTargetStatus.AuctionEnded) {
            server.store.bid(it["inspectionId"] as Int, "Lower GmbH", 6500)
            server.store.bid(it["inspectionId"] as Int, "Buyer GmbH", 7000)
            server.store.update(it, "car.state", mapOf("actions" to listOf(mapOf("name" to "ACCEPT_TOP_BID"), mapOf("name" to "ACCEPT_SPECIFIC_BID"))))
            server.store.update(it, "car.state.properties", mapOf("status" to "AUCTION_ENDED"))
        }
        // the page shows the loaded bids 350 ms after their load
        idleUntil { compose.onAllNodesWithText("Lower GmbH").fetchSemanticsNodes().isNotEmpty() }
        // Picks the lower bid, 6500 rather than the top 7000, so the sold price shows that the
        // chosen bid was the one accepted.
        click("Lower GmbH")
        clickEndedAction("Accept this bid")
        click("Confirm bid")
        val properties = server.store.properties(inspection)
        idleUntil { properties["status"] == "SOLD" }
        assertEquals(6500, (properties["soldPrice"] as Map<*, *>?)?.get("amount"))
    }

    /** The ended page's action button (the more actions sheet, hidden below the page, lists the actions too). */
    private fun clickEndedAction(text: String) {
        idleUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    @Test
    fun theEndedAuctionsTopBidIsAcceptedThroughItsDialog() {
        val inspection = open("AUCTION_RUNNING", AuctionTargetStatus.AuctionEnded) {
            server.store.bid(it["inspectionId"] as Int, "Lower GmbH", 6500)
            server.store.bid(it["inspectionId"] as Int, "Buyer GmbH", 7000)
            server.store.update(it, "car.state", mapOf("actions" to listOf(mapOf("name" to "ACCEPT_TOP_BID"))))
            server.store.update(it, "car.state.properties", mapOf("status" to "AUCTION_ENDED"))
        }
        // Only ACCEPT_TOP_BID is offered, so the accepted bid must be the higher one, 7000.
        clickEndedAction("Accept top offer")
        click("Confirm bid")
        val properties = server.store.properties(inspection)
        idleUntil { properties["status"] == "SOLD" }
        assertEquals(7000, (properties["soldPrice"] as Map<*, *>?)?.get("amount"))
    }

    @Test
    fun theEndedAuctionRunsAgainThroughTheTracksSheet() {
        val inspection = open("AUCTION_RUNNING", AuctionTargetStatus.AuctionEnded) {
            server.store.update(it, "car.state", mapOf("actions" to listOf(mapOf("name" to "RE_RUN_CUSTOM_TRACK_AUCTION"))))
            server.store.update(it, "car.state.properties", mapOf("status" to "AUCTION_ENDED"))
        }
        // Only the rerun action is offered; it leads to the same tracks sheet as for the purchased
        // car.
        clickEndedAction("Run again")
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("1000")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("2000")
        compose.onAllNodesWithText("Custom auction", substring = true).onLast().performClick()
        val properties = server.store.properties(inspection)
        idleUntil { properties["status"] == "AUCTION_RUNNING" }
        // Same values as the purchased car's sheet: 1000 and 2000 entered, stored times 100.
        assertEquals("{expectedPrice=200000, minimumBid=100000}", (inspection["sections"] as Map<*, *>)["auction"].toString())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aBidGoneBeforeItsAcceptShowsTheConflict() {
        val inspection = open("AUCTION_RUNNING", AuctionTargetStatus.AuctionEnded) {
            server.store.bid(it["inspectionId"] as Int, "Lower GmbH", 6500)
            server.store.bid(it["inspectionId"] as Int, "Buyer GmbH", 7000)
            server.store.update(it, "car.state", mapOf("actions" to listOf(mapOf("name" to "ACCEPT_TOP_BID"), mapOf("name" to "ACCEPT_SPECIFIC_BID"))))
            server.store.update(it, "car.state.properties", mapOf("status" to "AUCTION_ENDED"))
        }
        idleUntil { compose.onAllNodesWithText("Lower GmbH").fetchSemanticsNodes().isNotEmpty() }
        // The car's state map in the store, read so that its bids can be filtered.
        val state = (inspection["car"] as Map<String, Any?>)["state"] as Map<String, Any?>
        // The lower bid is removed on the server after the page has loaded it, so the page still
        // offers that bid for acceptance.
        server.store.update(inspection, "car.state", mapOf("bids" to (state["bids"] as List<Map<String, Any?>>).filter { it["merchantName"] != "Lower GmbH" }))
        click("Lower GmbH")
        clickEndedAction("Accept this bid")
        click("Confirm bid")
        // the page draws the error (its snackbar) in its next composition
        idleUntil { compose.waitForIdle(); "The bid can no longer be accepted" in viewTexts() }
        assertTrue("The bid can no longer be accepted" in viewTexts())
        // The failed accept leaves the car's status on the server unchanged.
        assertEquals("AUCTION_ENDED", server.store.properties(inspection)["status"])
    }
}
