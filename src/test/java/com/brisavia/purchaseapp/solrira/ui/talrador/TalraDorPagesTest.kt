/*
 * Drives the instant offer's pages end to end under Robolectric, against a BackendServer that
 * every test in the class shares. open() seeds the server with a signed-in merchant, an inspection
 * and the car's state. It then runs the auction refresh use case so the app holds that state,
 * starts MainActivity, adds a nav_auction host and navigates to the destination
 * AuctionTargetMapper gives for the status. Each test then clicks by translated label and confirms
 * through a view dialog or the auction sheet. Finally it polls the returned properties until the
 * status changes.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.domain.ObservableUseCase
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import auction.CalveNex
import auction3.AuctionTargetMapper
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.featureevaluation.api.AuctionTargetStatus
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour.AuctionFragment
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import lanvilia.TranslationsWrapper
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The instant offer's pages, opened in the auction host's graph (nav_auction) where the auction target mapper sends the
 * car's state on the gateway: the given offer, accepted and confirmed, sells the car, and rejected and confirmed, is
 * rejected; the expired and the rejected offer go to the 24-hour auction at the price given in its sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class TalraDorPagesTest {

    /**
     * The lower order makes this the outer rule, so it is set up before the compose rule and torn
     * down after it.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    companion object {
        // One server serves all tests of the class, and each open() adds a new branch and
        // inspection to its store.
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

    private lateinit var host: NavHostFragment
    /**
     * Stays null until open() builds the activity, so closeApp skips the teardown for a test that
     * failed before that point.
     */
    private var activity: ActivityController<MainActivity>? = null
    private lateinit var translations: TranslationsWrapper

    /** The main screen is closed, so that no frame of it is left to draw after this test's Koin has stopped. */
    @After
    fun closeApp() {
        activity?.pause()?.stop()?.destroy()
    }

    /**
     * Polls [condition] while letting both the paused main looper and background threads move on:
     * each turn advances the looper's clock 20 ms and sleeps 20 ms of real time. It stops at the
     * first true result or after 30 seconds of wall time, and returns silently in both cases, so
     * the assertion that follows is what reports a timeout.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Waits up to 20 seconds for the translated label to appear at all, then clicks it;
     * onNodeWithText fails if the label matches more than one node.
     */
    private fun click(key: String) {
        compose.waitUntil(20_000) { compose.onAllNodesWithText(translations.getLabel(key)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(translations.getLabel(key)).performClick()
    }

    /** A car with an instant offer of the auction's type, in [carStatus] with [actions]: its page opens in the host. */
    @Suppress("UNCHECKED_CAST")
    private fun open(status: AuctionTargetStatus, carStatus: String, vararg actions: String): MutableMap<String, Any?> {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Robolectric makes binds to this service component fail, so the app does not reach it
        // while starting.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        // commit() writes synchronously, so the value is stored before the sign-in on the next
        // line runs.
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        server.store.catalogue["getFenvoVio"] = listOf(mapOf("__typename" to "AuctionOption", "id" to 7, "duration" to 24))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val inspectionId = inspection["inspectionId"] as Int
        // a day ahead, in the form the page's countdown reads
        val expiry = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date(System.currentTimeMillis() + 86_400_000))
        // The onsitePrice and the expiry go under priviVio, and each action name is wrapped in a
        // map with a name key, in the order given. The expiry carries an offset such as +0100, and
        // Locale.US keeps its digits in ASCII.
        server.store.update(inspection, "car.state", mapOf("auctionType" to "DCB_AUCTION", "actions" to actions.map { mapOf("name" to it) },
            "priviVio" to mapOf("onsitePrice" to 900000, "expireAt" to expiry, "rejectedOn" to server.store.now())))
        server.store.update(inspection, "car.state.properties", mapOf("status" to carStatus))
        (koin.get<ObservableUseCase<*, *>>(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")) as ObservableUseCase<CalveNex, Any>)
            .executeObservable(CalveNex(user.id, inspectionId, null)).subscribeOn(Schedulers.io()).blockingFirst()
        // The refresh above blocks until its first emission on an io thread, so the app holds the
        // seeded state before the session and the page are set up; an error in it is thrown here
        // and ends the test.
        koin.get<EvaluationSessionStorage>().saveInspectionId(inspectionId)
        translations = koin.get()

        // setup() takes the activity through create, start and resume; the controller is kept so
        // that closeApp can tear it down.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { this.activity = it }.get()
        // The host needs a container with this id in the activity's view tree; it is added at full
        // size on top of the activity's own content.
        activity.addContentView(FragmentContainerView(activity).apply { id = R.id.navHostAuctionFragment },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        host = NavHostFragment.create(R.navigation.nav_auction, bundleOf("inspectionId" to inspectionId, "userId" to user.id))
        // commitNow attaches the host at once, so its navController exists for the navigate call
        // below.
        activity.supportFragmentManager.beginTransaction().add(R.id.navHostAuctionFragment, host).commitNow()
        // The page opened is the one the mapper picks for [status], not the graph's start
        // destination.
        val destination = koin.get<AuctionTargetMapper>().mapStatus(EvaluationParams(user.id, inspectionId), status)
        host.navController.navigate(destination.destinationId, destination.arguments)
        // Runs the looper tasks queued by the navigation, so the page's fragment exists before
        // this returns.
        shadowOf(Looper.getMainLooper()).idle()
        return server.store.properties(inspection)
    }

    @Test
    fun acceptingTheGivenOfferSellsTheCar() {
        // PRICE_GIVEN with both actions offered, so the page shows both the accept and the reject
        // label.
        val properties = open(AuctionTargetStatus.TalraDorSet, "PRICE_GIVEN", "ACCEPT_PRICE", "REJECT_OFFER")
        click("talraDor_offerSet_acceptOffer")
        // the confirmation is the offer set's view dialog (offerdialog.OfferSetDialog)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The confirmation is a view dialog, so its positive button is clicked as a view rather
        // than through compose.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.buttonPositive).performClick()
        idleUntil { properties["status"] == "SOLD" }

        assertEquals("SOLD", properties["status"])
    }

    @Test
    fun rejectingTheGivenOfferRejectsItOnTheGateway() {
        val properties = open(AuctionTargetStatus.TalraDorSet, "PRICE_GIVEN", "ACCEPT_PRICE", "REJECT_OFFER")
        click("talraDor_offerSet_rejectOffer")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.buttonPositive).performClick()
        idleUntil { properties["status"] == "OFFER_REJECTED" }

        assertEquals("OFFER_REJECTED", properties["status"])
    }

    @Test
    fun theExpiredOfferGoesToThe24hAuction() = submitsTo24hAuction(AuctionTargetStatus.TalraDorExpired, "OFFER_EXPIRED")

    @Test
    fun theRejectedOfferGoesToThe24hAuction() = submitsTo24hAuction(AuctionTargetStatus.TalraDorRejected, "OFFER_REJECTED")

    @Suppress("UNCHECKED_CAST")
    private fun submitsTo24hAuction(status: AuctionTargetStatus, carStatus: String) {
        // Only the auction action is offered, for the expired car and for the rejected one alike.
        val properties = open(status, carStatus, "ADD_TO_AUTO1_AUCTION")
        click("pam_submit24hAuction_button")
        // Read again on each call: the sheet's fragment joins the host's child fragments only
        // after the click is handled, and firstOrNull gives null until then.
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<AuctionFragment>().firstOrNull()?.binding }
        idleUntil { sheet() != null }
        // Entered in whole units: 15000 here is checked below as 1500000, a factor of 100.
        sheet()!!.editText.setText("15000")
        sheet()!!.actionButton.performClick()
        idleUntil { properties["status"] == "AUCTION_RUNNING" }

        assertEquals("AUCTION_RUNNING", properties["status"])
        // the price in minor units
        assertEquals(1500000L, ((properties["expectedPrice"] as Map<String, Any?>)["amount"] as Number).toLong())
    }
}
