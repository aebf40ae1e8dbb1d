/*
 * Drives the re-run dialog end to end against a local BackendServer. openDialog seeds a signed-in
 * merchant and a verified inspection with an expected price and a buyer's counter offer. It loads
 * that auction into the app, hosts nav_auction inside MainActivity, goes to the counter offer's
 * page and from there opens RerunDestination. Each test then types a price into the dialog's
 * single text field and checks either the gateway's stored properties or whether the Re-run button
 * is enabled. The server lives for the whole class, while Koin-held objects are always read from
 * the current GlobalContext.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.rerundialog

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.domain.ObservableUseCase
import app.inspection.destinations.RerunDestination
import app.inspection.destinations.ShowCounterOfferDestination
import auction.CalveNex
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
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
 * The re-run dialog, opened in the auction host's graph (nav_auction) over the counter offer's page as that page
 * opens it (RerunDestination): the seller's new price, submitted and confirmed, comes back to the page, which
 * re-runs the car's auction at it on the gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class RerunDialogFragmentTest {

    /**
     * The lower order is the outer rule, so this rule starts before the compose rule and finishes
     * after it.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    /**
     * The empty compose rule launches no activity; openDialog builds MainActivity itself and the
     * rule only finds and drives its composables.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    companion object {
        // Started once for the class and shared by both tests, so each test creates its own
        // inspection rather than reusing state.
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            // These labels let the tests find the submit and confirm buttons by text, and let
            // openDialog tell that translations have loaded.
            server.store.addTranslation("msi", "en", "pam_rerunAuction_enabled_button", "Re-run")
            server.store.addTranslation("msi", "en", "general_confirm_button", "Confirm")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * Polls for up to 30 seconds. Each round advances the main looper's clock by 20 ms and also
     * sleeps 20 ms of real time, so work on the server and on background threads can move on. On
     * timeout it returns quietly and the caller's next assertion reports the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Opens the dialog over the counter offer's page of a car whose expected price is 8000; gives the car's properties. */
    private fun openDialog(): Map<String, Any?> {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Under Robolectric this makes any bind to that service fail at once instead of staying
        // pending.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        // This value is written and committed synchronously before the merchant signs in.
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val inspectionId = inspection["inspectionId"] as Int
        // The stored amount is in hundredths: 800000 is the price of 8000 that the tests compare
        // entered prices against.
        server.store.update(inspection, "car.state.properties", mapOf("expectedPrice" to mapOf("amount" to 800000, "currency" to "EUR")))
        server.store.buyerCounterOffer(inspectionId, 7500)
        (koin.get<ObservableUseCase<*, *>>(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")) as ObservableUseCase<CalveNex, Any>)
            .executeObservable(CalveNex(user.id, inspectionId, null)).subscribeOn(Schedulers.io()).blockingFirst()
        val translations = koin.get<TranslationsWrapper>()
        // Labels load asynchronously; the button lookups by text would miss until "Confirm"
        // resolves.
        idleUntil { translations.getLabelByName("general_confirm_button") == "Confirm" }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The container gets the id that the auction host uses, so the fragments in nav_auction
        // find their host as they do in the app.
        activity.addContentView(FragmentContainerView(activity).apply { id = R.id.navHostAuctionFragment },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val host = NavHostFragment.create(R.navigation.nav_auction, bundleOf("inspectionId" to inspectionId, "userId" to user.id))
        // commitNow attaches the host synchronously, so its navController exists for the navigate
        // call that follows.
        activity.supportFragmentManager.beginTransaction().add(R.id.navHostAuctionFragment, host).commitNow()
        val counterOffer = ShowCounterOfferDestination(inspectionId, user.id)
        host.navController.navigate(counterOffer.destinationId, counterOffer.arguments)
        // The counter offer's page settles before the dialog is pushed over it.
        shadowOf(Looper.getMainLooper()).idle()
        // The counter offer's page opens the dialog for its re-run with the car's re-runs left and its old price
        host.navController.navigate(RerunDestination(inspectionId, user.id, 3, 800000, EvaAuctionType.ZRT_24H_AUCTION,
            ReRunCarAction.RE_RUN_AUTO1_AUCTION, "calvirel_rerun_confirmDialog_cancelled"))
        shadowOf(Looper.getMainLooper()).idle()

        // Returns only once the dialog's Re-run button is composed; waitUntil throws if that takes
        // longer than 20 seconds.
        compose.waitUntil(20_000) { compose.onAllNodesWithText(translations.getLabel("pam_rerunAuction_enabled_button")).fetchSemanticsNodes().isNotEmpty() }
        // The tests read this map again after acting, so they see the gateway's later writes to
        // the car's properties.
        return server.store.properties(inspection)
    }

    /**
     * Resolved on each use, so it always comes from the Koin context of the running test.
     */
    private val translations get() = GlobalContext.get().get<TranslationsWrapper>()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun confirmingANewPriceReRunsTheAuctionAtIt() {
        val properties = openDialog()
        compose.onNode(hasSetTextAction()).performTextInput("7000")
        compose.onNodeWithText(translations.getLabel("pam_rerunAuction_enabled_button")).performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(translations.getLabel("general_confirm_button")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(translations.getLabel("general_confirm_button")).performClick()
        // The re-run reaches the gateway asynchronously after Confirm, so the assertions wait for
        // the count to change.
        idleUntil { properties["rerunCount"] == 1 }

        assertEquals(1, properties["rerunCount"])
        // Entering 7000 stores 700000, the same hundredths scale as the 800000 seeded for 8000.
        assertEquals(700000, ((properties["expectedPrice"] as Map<String, Any?>)["amount"] as Number).toInt())
    }

    @Test
    fun aPriceAboveTheExpectedPriceCannotBeSubmitted() {
        openDialog()
        val submit = translations.getLabel("pam_rerunAuction_enabled_button")
        // 9000 is above the expected price of 8000, so the submit button must turn disabled.
        compose.onNode(hasSetTextAction()).performTextInput("9000")
        // The entered price's check runs on each edit
        val checked = System.currentTimeMillis() + 1_000
        // There is no state to poll here, so a second of real and looper time lets the check run
        // before the disabled state is asserted.
        idleUntil { System.currentTimeMillis() > checked }
        compose.onNodeWithText(submit).assertIsNotEnabled()
        // The field is cleared first; otherwise the new digits would be appended to 9000.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("7000")
        // 7000 lies under 8000, so the button must become enabled; waitUntil fails the test if it
        // never does.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(submit) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
    }
}
