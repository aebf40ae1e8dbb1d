/*
 * Opens the counter offer screen under Robolectric the way the auction host does, taps its Compose
 * buttons and checks what the stub server records. tapOnCounterOffer builds each case. It seeds a
 * car with an expected price and a buyer's counter offer, refreshes it through the use case and
 * waits for the seeded labels. It then hosts nav_auction, navigates to the counter offer
 * destination and waits for the button, tapping it only when a key is given. The returned map is
 * the server's car properties, which the tests poll with idleUntil.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import com.brisavia.purchaseapp.StopKoinRule
import java.time.Duration
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.domain.ObservableUseCase
import app.inspection.destinations.ShowCounterOfferDestination
import auction.CalveNex
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import io.reactivex.schedulers.Schedulers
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
 * The counter offer's screen, opened in the auction host's graph (nav_auction) as the auction target mapper opens it
 * for a car with a buyer's counter offer: its accept button sends the gateway's acceptBuyerCounterOffer, which sells
 * the car at the buyer's offer; its reject button sends rejectBuyerCounterOffer, which leaves the car unsold.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class CounterOfferAcceptTest {

    /**
     * Order 0 makes this the outer rule, so its teardown runs after the compose rule's teardown.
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
            // Both labels are seeded once per class; the screen and the tests look them up by key.
            server.store.addTranslation("msi", "en", "counterOffer_accept_button", "Accept offer")
            server.store.addTranslation("msi", "en", "counterOffer_reject_button", "Reject offer")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * Polls for up to 30 seconds, advancing the main looper by 20 ms of its clock and sleeping 20
     * ms of real time each round. On timeout it returns, and the assertions that follow report the
     * actual values.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Opens the screen for a car expected at [expected] with a buyer's counter offer of [offer] (cents), taps the button
     * [key] (none without one) and returns the car's properties.
     */
    @Suppress("UNCHECKED_CAST")
    private fun tapOnCounterOffer(key: String?, expected: Int = 8000, offer: Int = 7500): Map<String, Any?> {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val inspectionId = inspection["inspectionId"] as Int
        // Only the expected price is set here; buyerCounterOffer then adds the buyer's offer for
        // this inspection.
        server.store.update(inspection, "car.state.properties", mapOf("expectedPrice" to mapOf("amount" to expected, "currency" to "EUR")))
        server.store.buyerCounterOffer(inspectionId, offer)
        // The auction host has fetched the car state before it opens the screen
        (koin.get<ObservableUseCase<*, *>>(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")) as ObservableUseCase<CalveNex, Any>)
            .executeObservable(CalveNex(user.id, inspectionId, null)).subscribeOn(Schedulers.io()).blockingFirst()
        val translations = koin.get<TranslationsWrapper>()
        // Waits until translations arrive from the server, so getLabel returns the seeded text
        // rather than something else.
        idleUntil { translations.getLabelByName("counterOffer_reject_button") == "Reject offer" }
        // With no key, the accept label is still used to wait for the screen to load, but nothing
        // is tapped.
        val button = translations.getLabel(key ?: "counterOffer_accept_button")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.addContentView(FragmentContainerView(activity).apply { id = R.id.navHostAuctionFragment },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val host = NavHostFragment.create(R.navigation.nav_auction, bundleOf("inspectionId" to inspectionId, "userId" to user.id))
        activity.supportFragmentManager.beginTransaction().add(R.id.navHostAuctionFragment, host).commitNow()
        // The destination supplies its own id and arguments for this inspection and user.
        val destination = ShowCounterOfferDestination(inspectionId, user.id)
        host.navController.navigate(destination.destinationId, destination.arguments)
        shadowOf(Looper.getMainLooper()).idle()

        // Waits up to 20 seconds for the button's text to appear in the Compose tree.
        compose.waitUntil(20_000) { compose.onAllNodesWithText(button).fetchSemanticsNodes().isNotEmpty() }
        if (key != null) compose.onNodeWithText(button).performClick()
        // The tests poll the server's properties, since the tap's request finishes on an io
        // thread.
        return server.store.properties(inspection)
    }

    @Test
    fun thePageShowsTheExpectedPriceAndTheBuyersOfferInEuros() {
        // Amounts are in cents: 1100000 is expected to show as 11,000, and 1040000 as 10,400.
        tapOnCounterOffer(null, expected = 1100000, offer = 1040000)

        assertEquals(true, compose.onAllNodesWithText("11,000").fetchSemanticsNodes().isNotEmpty())
        assertEquals(true, compose.onAllNodesWithText("10,400").fetchSemanticsNodes().isNotEmpty())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun acceptingTheBuyersCounterOfferSellsTheCar() {
        // Runs with the defaults, an expected price of 8000 and a buyer's offer of 7500.
        val properties = tapOnCounterOffer("counterOffer_accept_button")
        idleUntil { properties["status"] == "SOLD" }

        assertEquals("SOLD", properties["status"])
        // Sold at the buyer's 7500, not at the expected 8000.
        assertEquals(7500, (properties["soldPrice"] as Map<String, Any?>)["amount"])
        assertEquals("BUYER_OFFER_ACCEPTED", (properties["counterOffer"] as Map<String, Any?>)["status"])
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun rejectingTheBuyersCounterOfferLeavesTheCarUnsold() {
        val properties = tapOnCounterOffer("counterOffer_reject_button")
        // Rereads the entry on each call, so the poll sees whatever map is stored under
        // counterOffer at that moment.
        val counterOffer = { properties["counterOffer"] as Map<String, Any?> }
        idleUntil { counterOffer()["status"] == "BUYER_OFFER_REJECTED" }

        assertEquals("BUYER_OFFER_REJECTED", counterOffer()["status"])
        // A rejected offer leaves no sold price.
        assertEquals(null, properties["soldPrice"])
    }
}
