/*
 * Follows the pending-price page from its first draw to its refresh under Robolectric, against a
 * BackendServer. The test seeds a merchant and a car in PRICE_PENDING and runs the auction refresh
 * so the app holds that state. It subscribes to the overview view model's effects and opens the
 * page in a nav_auction host, at the destination AuctionTargetMapper gives for
 * TalraDorPendingPrice. It then changes the car on the server to PRICE_GIVEN with an onsite price
 * and moves the main looper 30 seconds ahead. Last, it waits for a Restart effect and checks that
 * the stored offer carries that price.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.pendingprice

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.domain.ObservableUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewViewModel
import app.offers.FetchOfferSetResultAction
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import auction.CalveNex
import auction3.AuctionTargetMapper
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.featureevaluation.api.AuctionTargetStatus
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The instant offer's pending-price page, opened in the auction host's graph (nav_auction) where the auction target
 * mapper sends a car whose price is pending: once the gateway gives the price, the page's 30-second refresh stores
 * the car with its offer and restarts the overview, which opens the page of the car's new state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class TalraDorPendingPriceFragmentTest {

    /**
     * The lower order makes this the outer rule, set up before the compose rule and torn down
     * after it.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    companion object {
        // One server for the class, started before all of its tests and closed after them.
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
    fun thePendingPageRefreshesToTheGivenPrice() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // Gives the device a fixed ANDROID_ID in Robolectric's secure settings for the app to
        // read.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "pending-price-test")
        val koin = GlobalContext.get()
        // commit() writes synchronously, so the value is stored before the sign-in that follows.
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val inspectionId = inspection["inspectionId"] as Int
        // Only the auction type is set at first; priviVio with its price is added after the page
        // has shown.
        server.store.update(inspection, "car.state", mapOf("auctionType" to "DCB_AUCTION"))
        server.store.update(inspection, "car.state.properties", mapOf("status" to "PRICE_PENDING"))
        // The same params serve the refresh below and the offer read at the end of the test.
        val params = CalveNex(user.id, inspectionId, null)
        (koin.get<ObservableUseCase<*, *>>(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")) as ObservableUseCase<CalveNex, Any>)
            .executeObservable(params).subscribeOn(Schedulers.io()).blockingFirst()
        // The refresh above blocks on its first emission from an io thread, so the pending state
        // is held before the session and the page are set up.
        koin.get<EvaluationSessionStorage>().saveInspectionId(inspectionId)
        // A concurrent list, since the subscription may add to it from another thread while the
        // loop below reads it on the test thread.
        val effects = java.util.concurrent.CopyOnWriteArrayList<Any>()
        // Subscribed before the activity starts, so the effects emitted while the page runs are
        // collected.
        koin.get<OverviewViewModel>().observeEffects().subscribe { effects += it }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.addContentView(FragmentContainerView(activity).apply { id = R.id.navHostAuctionFragment },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val host = NavHostFragment.create(R.navigation.nav_auction, bundleOf("inspectionId" to inspectionId, "userId" to user.id))
        // commitNow attaches the host at once, so its navController is ready for the navigation
        // below.
        activity.supportFragmentManager.beginTransaction().add(R.id.navHostAuctionFragment, host).commitNow()
        // The page opened is the one the mapper picks for a pending price, not the graph's start
        // destination.
        val destination = koin.get<AuctionTargetMapper>().mapStatus(EvaluationParams(user.id, inspectionId), AuctionTargetStatus.TalraDorPendingPrice)
        host.navController.navigate(destination.destinationId, destination.arguments)
        shadowOf(Looper.getMainLooper()).idle()
        val message = koin.get<TranslationsWrapper>().getLabel("talraDor_pricePending_message")
        // Waits up to 20 seconds for the page's translated message before checking which fragment
        // is shown.
        compose.waitUntil(20_000) { compose.onAllNodesWithText(message).fetchSemanticsNodes().isNotEmpty() }
        // The host's primary navigation fragment is its current destination, so this checks that
        // the pending-price page is the one that opened.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is TalraDorPendingPriceFragment)

        // The gateway gives the price; the page's refresh runs 30 seconds after its start
        server.store.update(inspection, "car.state", mapOf("priviVio" to mapOf("onsitePrice" to 900000)))
        server.store.update(inspection, "car.state.properties", mapOf("status" to "PRICE_GIVEN"))
        // Advances the looper's clock 30 seconds without waiting that long in real time, so tasks
        // due within that span run now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // Polls for the Restart effect in 20 ms steps on both the looper clock and real time, for
        // at most 30 seconds of wall time; a timeout leaves the loop silently, and the assertion
        // below reports it.
        val deadline = System.currentTimeMillis() + 30_000
        while (OverviewEffect.Restart(null) !in effects && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }

        assertTrue(OverviewEffect.Restart(null) in effects)
        // The offer read through FetchOfferSetResultAction must be 900000, the onsitePrice given
        // on the server above; a null result fails the comparison.
        assertEquals(900000, runBlocking { koin.get<FetchOfferSetResultAction>()(params) }.getOrNull()?.offer)
    }
}
