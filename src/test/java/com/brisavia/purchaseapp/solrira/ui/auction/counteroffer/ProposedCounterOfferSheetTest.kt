package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import app.inspection.destinations.ProposedCounterOfferDestination
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import java.time.Duration
import lanvilia.TranslationsWrapper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The proposed counter offer's sheet, opened in the auction host's graph (nav_auction) with the destination the ended
 * auction's proposal option navigates to: a price inside the allowed range (above the current bid, at most the expected
 * price less the threshold) is handed back to the screen below under KEY_PROPOSED_PRICE_RESULT as the sheet closes, and
 * the tracking service receives the sheet's counter offer events for the inspection; a price above that range keeps the
 * confirm button disabled and the sheet open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class ProposedCounterOfferSheetTest {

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
            server.store.addTranslation("msi", "en", "counterOffer_confirm_button", "Send counter offer")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Opens the sheet over the started app in nav_auction's host; gives the host, the entry below, the inspection and the confirm label. */
    private fun openSheet(): Opened {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        // the main activity's onboarding tracks the device by its id
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "counter-offer-device")
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val inspectionId = inspection["inspectionId"] as Int
        val translations = koin.get<TranslationsWrapper>()
        idleUntil { translations.getLabelByName("counterOffer_confirm_button") == "Send counter offer" }
        val confirm = translations.getLabel("counterOffer_confirm_button")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.addContentView(FragmentContainerView(activity).apply { id = R.id.navHostAuctionFragment },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val host = NavHostFragment.create(R.navigation.nav_auction, bundleOf("inspectionId" to inspectionId, "userId" to user.id))
        activity.supportFragmentManager.beginTransaction().add(R.id.navHostAuctionFragment, host).commitNow()
        val below = host.navController.currentBackStackEntry!!
        host.navController.navigate(ProposedCounterOfferDestination(7000, 8000, 100, inspectionId, null))
        shadowOf(Looper.getMainLooper()).idle()

        compose.waitUntil(20_000) { compose.onAllNodesWithText(confirm).fetchSemanticsNodes().isNotEmpty() }
        return Opened(host, below, inspectionId, confirm)
    }

    private data class Opened(val host: NavHostFragment, val below: NavBackStackEntry, val inspectionId: Int, val confirm: String)

    @Test
    fun aPriceInRangeIsHandedBackAndTracked() {
        val (host, below, inspectionId, confirm) = openSheet()
        compose.onNode(hasSetTextAction()).performTextInput("7500")
        compose.onNodeWithText(confirm).performClick()
        idleUntil { host.navController.currentDestination?.id != R.id.show_proposed_counter_offer_fragment }

        assertEquals(below.destination.id, host.navController.currentDestination?.id)
        assertEquals(7500, below.savedStateHandle.get<Int>("KEY_PROPOSED_PRICE_RESULT"))
        // the tracking service's body holds the event's properties: the counter offer's label and the inspection
        val tracked = server.store.tracked.filter { "\"label\":\"counterOffer\"" in it }
        assertTrue(tracked.toString(), tracked.isNotEmpty() && tracked.all { "\"inspection_id\":\"$inspectionId\"" in it })
    }

    @Test
    fun aPriceAboveTheExpectedPriceLessTheThresholdCannotBeSent() {
        val (host, below, _, confirm) = openSheet()
        // 7950 is above 8000 less the threshold of 100
        compose.onNode(hasSetTextAction()).performTextInput("7950")
        compose.waitForIdle()

        compose.onNodeWithText(confirm).assertIsNotEnabled()
        compose.onNodeWithText(confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.show_proposed_counter_offer_fragment, host.navController.currentDestination?.id)
        assertNull(below.savedStateHandle.get<Int>("KEY_PROPOSED_PRICE_RESULT"))
    }
}
