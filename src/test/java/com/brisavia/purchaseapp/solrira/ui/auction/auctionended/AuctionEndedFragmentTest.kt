/*
 * Renders the auction-ended screen inside a MainActivity under Robolectric and drives it as a user
 * would, then checks what the stub backend server records. openEnded builds each case: it signs in
 * and seeds a car that ran with an expected price and one lower bid. It then ends the car with the
 * given action and extra properties, runs the refresh use case and waits for the seeded labels.
 * Finally it hosts nav_auction and navigates where the auction target mapper sends an ended
 * auction. Tests click view buttons through clickButton and Compose nodes through click, then poll
 * the server's properties with idleUntil, because requests run on io threads.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.domain.ObservableUseCase
import app.user.data.UserStore
import app.util3.EvaluationParams
import auction.CalveNex
import auction3.AuctionTargetMapper
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.featureevaluation.api.AuctionTargetStatus
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import lanvilia.TranslationsWrapper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The auction-ended screen (AuctionEndedFragment), opened in the auction host's graph (nav_auction) where the auction
 * target mapper sends an ended auction: with a counter offer to make, its more actions lead to the proposed counter
 * offer's sheet, whose price the screen sends to the gateway as the seller's counter offer; with a re-run left, its
 * re-run button opens the re-run dialog, whose confirmed price re-runs the auction; without a counter offer, a custom
 * auction merchant accepts the bid through the accept dialog or rejects the offer through the reject dialog (a reject that
 * the gateway refuses shows the conflict); a pending
 * underbid offer shows its countdown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class AuctionEndedFragmentTest {

    /**
     * Order 0 makes this the outer rule, so its teardown runs after the compose rule's teardown
     * has finished.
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
            // The labels are added to the server once per class. Tests compare against getLabel
            // results rather than literals, and labels with %s are filled through format.
            mapOf("pam_moreActions_button" to "More", "counterOffer_makeOffer_button" to "Make offer",
                "counterOffer_confirm_button" to "Send counter offer", "pam_rerunAuction_enabled_button" to "Re-run %s",
                "general_confirm_button" to "Confirm", "pam_auctionEnded_acceptBid_button" to "Accept bid",
                "pam_underbid_offer_info" to "The offer ends at %s", "pam_rejectOffer_button" to "Reject offer",
                "pam_auctionError_conflict_message" to "The offer can no longer be changed").forEach { (key, text) -> server.store.addTranslation("msi", "en", key, text) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * Polls for up to 30 seconds. Each round advances the main looper by 20 ms of its clock so
     * posted and delayed UI work runs, then sleeps 20 ms of real time so io threads can answer. On
     * timeout it just returns, and the assertion that follows reports the actual value.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Set by openEnded; button() searches under this activity's auction host container.
     */
    private lateinit var activity: MainActivity

    /** The inner button of one of the screen's loading buttons. */
    private fun button(id: Int) =
        activity.findViewById<ViewGroup>(R.id.navHostAuctionFragment).findViewById<ViewGroup>(id)?.getChildAt(0) as android.widget.TextView?

    /** Clicks a button of the screen once it shows with the given text. */
    private fun clickButton(id: Int, text: String) {
        // Waits until the inner view is shown, enabled and carries the label, since it can be
        // present before the screen's state has loaded.
        idleUntil { button(id)?.let { it.isShown && it.isEnabled && it.text.toString() == text } == true }
        // If the wait timed out, this assertion reports the label actually shown.
        assertEquals(text, button(id)?.text.toString())
        button(id)!!.performClick()
        // Runs the work the click posted, such as opening a dialog or sheet, before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits up to 20 seconds for a node with the text. onNodeWithText then needs exactly one
     * match, so two nodes with that text fail the click.
     */
    private fun click(text: String) {
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** An auction of the car that ended with a bid below its expected price and the given actions, opened as the overview opens it. */
    @Suppress("UNCHECKED_CAST")
    private fun openEnded(action: String, ended: Map<String, Any?> = emptyMap(), roles: Set<String> = emptySet()):
        Pair<MutableMap<String, Any?>, TranslationsWrapper> {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // Gives the app a fixed device id for this test.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "auction-ended-test")
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        // Roles are set both on the server's profile and in the app's UserStore, so server and
        // screen agree; an empty set leaves both as sign-in made them.
        if (roles.isNotEmpty()) user.profile["roles"] = roles.toList()
        if (roles.isNotEmpty()) koin.get<UserStore>().userRoles = roles
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val inspectionId = inspection["inspectionId"] as Int
        // Suffixing the inspection id gives each inspection its own VIN.
        server.store.update(inspection, "vehicle.identifiers", mapOf("vin" to "WVWZZZ1JZXW00000$inspectionId"))
        server.store.update(inspection, "car.state", mapOf("auctionType" to "ZRT_24H_AUCTION", "actions" to listOf(mapOf("name" to action))))
        // Amounts are in minor units: an expected 800000 with a bid of 700000 below it, and a
        // threshold difference of 10000.
        server.store.update(inspection, "car.state.properties", mapOf("status" to "AUCTION_RUNNING",
            "expectedPrice" to mapOf("amount" to 800000, "currency" to "EUR"), "sellerOfferThresholdDifferenceInMinorUnits" to 10000))
        server.store.bid(inspectionId, "Cars AG", 700000)
        // The ended map is merged last, so its keys add to or override the status and end time;
        // the underbid test passes offerExpireOn this way.
        server.store.update(inspection, "car.state.properties", mapOf("status" to "AUCTION_ENDED", "auctionEndTime" to server.store.auctionTime(0)) + ended)
        (koin.get<ObservableUseCase<*, *>>(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")) as ObservableUseCase<CalveNex, Any>)
            .executeObservable(CalveNex(user.id, inspectionId, null)).subscribeOn(Schedulers.io()).blockingFirst()
        val translations = koin.get<TranslationsWrapper>()
        // One seeded label serves as the sign that translations have arrived, so the labels the
        // tests compare against match what the screen shows.
        idleUntil { translations.getLabelByName("general_confirm_button") == "Confirm" }

        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The container takes the auction host's id because the nav host fragment is added into it
        // and button() looks up views under it.
        activity.addContentView(FragmentContainerView(activity).apply { id = R.id.navHostAuctionFragment },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The graph's start arguments carry the inspection and user ids.
        val host = NavHostFragment.create(R.navigation.nav_auction, bundleOf("inspectionId" to inspectionId, "userId" to user.id))
        activity.supportFragmentManager.beginTransaction().add(R.id.navHostAuctionFragment, host).commitNow()
        // The mapper supplies both the destination id and its arguments for an ended status, so
        // the screen opens exactly as the app routes to it.
        val destination = koin.get<AuctionTargetMapper>().mapStatus(EvaluationParams(user.id, inspectionId), AuctionTargetStatus.AuctionEnded)
        host.navController.navigate(destination.destinationId, destination.arguments)
        shadowOf(Looper.getMainLooper()).idle()
        // Hands back the server's inspection map for polling and the translations for label
        // lookups.
        return inspection to translations
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aProposedCounterOfferReachesTheGateway() {
        // With MAKE_COUNTER_OFFER as the car's action, the counter offer entry sits behind the
        // more actions button.
        val (inspection, translations) = openEnded("MAKE_COUNTER_OFFER")
        clickButton(R.id.moreActionsButton, translations.getLabel("pam_moreActions_button"))
        click(translations.getLabel("counterOffer_makeOffer_button"))
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // onNode needs a single match, so the sheet's price field has to be the one node that
        // accepts text input.
        compose.onNode(hasSetTextAction()).performTextInput("7500")
        click(translations.getLabel("counterOffer_confirm_button"))
        // The map is fetched once, and idleUntil reads its counterOffer entry on each round.
        val properties = server.store.properties(inspection)
        idleUntil { properties["counterOffer"] != null }

        val offer = properties["counterOffer"] as Map<String, Any?>
        assertEquals("SELLER_OFFER_PENDING", offer["status"])
        // The typed 7500 is expected back as the seller offer's amount, with the offer pending.
        assertEquals(7500, (offer["sellerOffer"] as Map<String, Any?>)["amount"])
    }

    @Test
    fun theReRunDialogsPriceReRunsTheAuction() {
        // RE_RUN_AUTO1_AUCTION as the car's action makes the main action button the re-run button.
        val (inspection, translations) = openEnded("RE_RUN_AUTO1_AUCTION")
        // Fills the label's %s with 3, giving "Re-run 3", so the button has to show three re-runs
        // left.
        val reRun = translations.getLabel("pam_rerunAuction_enabled_button").format("3")
        clickButton(R.id.actionButton, reRun)
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // The typed 7000 is expected back as an expected price of 700000, that is 100 minor units
        // per unit typed.
        compose.onNode(hasSetTextAction()).performTextInput("7000")
        // The dialog's submit names the re-runs left too
        click(reRun)
        // The confirm step follows the dialog's submit, and only after it does the re-run reach
        // the server.
        click(translations.getLabel("general_confirm_button"))
        val properties = server.store.properties(inspection)
        idleUntil { properties["rerunCount"] == 1 }

        assertEquals(1, properties["rerunCount"])
        // Read as a Number, so the comparison holds whether the server stores the amount as Int or
        // Long.
        assertEquals(700000, ((properties["expectedPrice"] as Map<String, Any?>)["amount"] as Number).toInt())
    }

    /**
     * Looks up a child of the bid info view by id; the result is null if the child is missing.
     */
    private fun bidInfo(id: Int) = activity.findViewById<android.view.View>(R.id.bidInfoView).findViewById<android.view.View>(id)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aMerchantAcceptsABidWithoutACounterOffer() {
        // The ROLE_CUSTOM_AUCTION_MERCHANT role is set on both the server and the app before the
        // screen opens.
        val (inspection, translations) = openEnded("ACCEPT_BID", roles = setOf("ROLE_CUSTOM_AUCTION_MERCHANT"))
        clickButton(R.id.actionButton, translations.getLabel("pam_auctionEnded_acceptBid_button"))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // Confirms in the accept dialog, the latest dialog shown.
        dialog.findViewById<android.view.View>(R.id.buttonPositive).performClick()
        val properties = server.store.properties(inspection)
        idleUntil { properties["status"] == "SOLD" }

        assertEquals("SOLD", properties["status"])
        // The car sells at the bid, 700000, not at the expected 800000.
        assertEquals(700000, (properties["soldPrice"] as Map<String, Any?>)["amount"])
    }

    @Test
    fun aMerchantRejectsTheOfferWithoutACounterOffer() {
        val (inspection, translations) = openEnded("ACCEPT_BID", roles = setOf("ROLE_CUSTOM_AUCTION_MERCHANT"))
        // the second button says what it does
        clickButton(R.id.moreActionsButton, translations.getLabel("pam_rejectOffer_button"))
        // Confirms in the reject dialog, the latest dialog shown.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.buttonPositive).performClick()
        val properties = server.store.properties(inspection)
        idleUntil { properties["status"] == "OFFER_REJECTED" }

        assertEquals("OFFER_REJECTED", properties["status"])
    }

    @Test
    fun aRejectTheGatewayRefusesShowsTheConflict() {
        // The inspection is still present when the screen opens; it is removed only after the
        // reject dialog is up.
        val (inspection, translations) = openEnded("ACCEPT_BID", roles = setOf("ROLE_CUSTOM_AUCTION_MERCHANT"))
        clickButton(R.id.moreActionsButton, translations.getLabel("pam_rejectOffer_button"))
        // The inspection is gone from the gateway meanwhile, so it answers the reject with an error
        server.store.inspections.remove(inspection["inspectionId"])
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.buttonPositive).performClick()
        // Looked up on each call, so the poll finds the snackbar once it appears.
        val snackbar = { activity.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text) }
        idleUntil { snackbar() != null }

        // The refused reject shows the seeded conflict label in the snackbar.
        assertEquals(translations.getLabel("pam_auctionError_conflict_message"), snackbar()?.text.toString())
    }

    @Test
    fun aPendingUnderbidOfferShowsItsCountdown() {
        // Ends the car with offerExpireOn set from auctionTime(2), while the end time comes from
        // auctionTime(0).
        val (_, translations) = openEnded("ACCEPT_BID", mapOf("offerExpireOn" to server.store.auctionTime(2)))
        idleUntil { bidInfo(R.id.textViewUnderbidInfo)?.isShown == true }

        assertEquals(true, bidInfo(R.id.textViewExpireTime).isShown)
        // The expiry time shows in place of the end time.
        assertEquals(false, bidInfo(R.id.textViewEndTime).isShown)
        val info = (bidInfo(R.id.textViewUnderbidInfo) as android.widget.TextView).text.toString()
        // format("") empties the %s, giving "The offer ends at ", so only the label's fixed prefix
        // is checked, not the formatted time.
        assertEquals(true, info.startsWith(translations.getLabel("pam_underbid_offer_info").format("")))
    }
}
