/*
 * Drives the re-run flow from both ended-offer pages through one helper, reRunFrom, and changes
 * only the final status and the mapper target between the two tests. The helper seeds the shared
 * stub backend with a car whose 24h auction had an 800000 expected price and a 700000 bid, then
 * moves it to the given status. It fills the app's auction state and opens the page the mapper
 * chooses. Then it taps the re-run button, types 7000 in the dialog, submits, confirms, and waits
 * for the server to count one re-run. Each test checks the re-run count and the new expected price
 * on the server.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
 * The expired and the rejected offer's pages, opened in the auction host's graph (nav_auction) where the auction target
 * mapper sends such an offer: the re-run button opens the re-run dialog, whose confirmed price re-runs the auction on
 * the gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class OfferRerunPagesTest {

    /**
     * Order 0 makes this the outer rule, so Koin is stopped only after the compose rule has
     * finished its own teardown.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    /**
     * An empty compose rule launches no activity of its own; it finds the compose content of the
     * activity that the test builds with Robolectric.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            // "%s" in the re-run label is filled with the number of re-runs; reRunFrom formats it
            // with "3", and both the page button and the dialog submit must show that exact text.
            mapOf("pam_rerunAuction_enabled_button" to "Re-run %s", "general_confirm_button" to "Confirm")
                .forEach { (key, text) -> server.store.addTranslation("msi", "en", key, text) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * idleFor advances the looper clock by 20 ms on each round, so delayed tasks also come due,
     * not just the ones already queued; the loop gives up silently after 30 s.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * onNodeWithText fails if several nodes match, so the text must be unique by the time the wait
     * sees at least one.
     */
    private fun click(text: String) {
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The pages (JalraRiaFragment, TelraVikFragment) show their re-run button as a view of their layout. */
    private fun clickButton(host: NavHostFragment, text: String, id: Int) {
        // The button is looked up again on each call, first through the container id and then the
        // inner R.id.button, because the page's view may not exist yet or may be replaced.
        val button = { host.view?.findViewById<View>(id)?.findViewById<TextView>(R.id.button) }
        idleUntil { button()?.text?.toString() == text }
        assertEquals(text, button()?.text?.toString())
        button()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A car whose auction ended with a bid and then took the given status, opened as the overview opens it; re-run at 7000. */
    @Suppress("UNCHECKED_CAST")
    private fun reRunFrom(status: String, target: AuctionTargetStatus): Map<String, Any?> {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "offer-rerun")
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val inspectionId = inspection["inspectionId"] as Int
        // Appending the inspection id gives each created inspection its own VIN.
        server.store.update(inspection, "vehicle.identifiers", mapOf("vin" to "WVWZZZ1JZXW00100$inspectionId"))
        // The re-run entry in the car state's actions is set on the car state before the auction
        // ends.
        server.store.update(inspection, "car.state", mapOf("auctionType" to "ZRT_24H_AUCTION", "actions" to listOf(mapOf("name" to "RE_RUN_AUTO1_AUCTION"))))
        server.store.update(inspection, "car.state.properties", mapOf("status" to "AUCTION_RUNNING",
            "expectedPrice" to mapOf("amount" to 800000, "currency" to "EUR")))
        server.store.bid(inspectionId, "Cars AG", 700000)
        // Once the bid is placed, the status moves from running to the ended status under test,
        // and the auction end time is set in the same update.
        server.store.update(inspection, "car.state.properties", mapOf("status" to status, "auctionEndTime" to server.store.auctionTime(0)))
        (koin.get<ObservableUseCase<*, *>>(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")) as ObservableUseCase<CalveNex, Any>)
            .executeObservable(CalveNex(user.id, inspectionId, null)).subscribeOn(Schedulers.io()).blockingFirst()
        val translations = koin.get<TranslationsWrapper>()
        // Labels are read only after the served translations have loaded; before that, getLabel
        // would not return the texts this test matches on.
        idleUntil { translations.getLabelByName("general_confirm_button") == "Confirm" }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.addContentView(FragmentContainerView(activity).apply { id = R.id.navHostAuctionFragment },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val host = NavHostFragment.create(R.navigation.nav_auction, bundleOf("inspectionId" to inspectionId, "userId" to user.id))
        activity.supportFragmentManager.beginTransaction().add(R.id.navHostAuctionFragment, host).commitNow()
        // Mapping the target to a destination gives the id and arguments the overview would use,
        // so the page opens with the arguments it expects.
        val destination = koin.get<AuctionTargetMapper>().mapStatus(EvaluationParams(user.id, inspectionId), target)
        host.navController.navigate(destination.destinationId, destination.arguments)
        shadowOf(Looper.getMainLooper()).idle()

        // With "3", the label becomes "Re-run 3"; this exact string is what the button and the
        // dialog submit are matched against.
        val reRun = translations.getLabel("pam_rerunAuction_enabled_button").format("3")
        // The rejected page (TelraVik) keeps its re-run button under actionButton, and the expired
        // page (JalraRia) keeps it under reRunButton.
        clickButton(host, reRun, if (target == AuctionTargetStatus.TelraVik) R.id.actionButton else R.id.reRunButton)
        // Waits for the dialog's price field, the only node with a set-text action.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("7000")
        // The dialog's submit names the re-runs left too
        click(reRun)
        click(translations.getLabel("general_confirm_button"))
        // The map is fetched once and then polled, so the wait relies on this map reflecting the
        // server's later updates.
        val properties = server.store.properties(inspection)
        idleUntil { properties["rerunCount"] == 1 }
        return properties
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theExpiredOffersReRunReachesTheGateway() {
        // The expired offer is opened through the JalraRia target.
        val properties = reRunFrom("OFFER_EXPIRED", AuctionTargetStatus.JalraRia)
        assertEquals(1, properties["rerunCount"])
        // 700000 is the typed 7000 in minor units (7000 × 100), so the re-run sent the dialog's
        // price as the new expected price.
        assertEquals(700000, ((properties["expectedPrice"] as Map<String, Any?>)["amount"] as Number).toInt())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theRejectedOffersReRunReachesTheGateway() {
        // The rejected offer goes through the TelraVik target, and its flow must end in the same
        // server state.
        val properties = reRunFrom("OFFER_REJECTED", AuctionTargetStatus.TelraVik)
        assertEquals(1, properties["rerunCount"])
        assertEquals(700000, ((properties["expectedPrice"] as Map<String, Any?>)["amount"] as Number).toInt())
    }
}
