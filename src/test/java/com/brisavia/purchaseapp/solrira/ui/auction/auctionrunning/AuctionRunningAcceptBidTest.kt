/*
 * Runs the running-auction screen in a MainActivity under Robolectric for a merchant with the
 * custom-auction decision maker role. It accepts the single bid through the screen's first action
 * button and its dialog. It then checks the stub server's car and the overview restart effect. The
 * car is seeded and refreshed through the use case before the screen opens. A test observer on the
 * overview restart subject is attached before any click, so it records the restart. idleUntil
 * alternates main-looper work with real sleeps, because the requests run on io threads.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.user.data.UserStore
import auction.CalveNex
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The running auction's screen, opened in the auction host's graph (nav_auction) for a custom-auction decision maker:
 * accepting the top bid through its confirm dialog sends the gateway's EvaAcceptBid, which sells the car at that bid, and
 * the screen restarts the overview without the conflict error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class AuctionRunningAcceptBidTest {

    companion object {
        /**
         * Started once per class and closed after all tests, while Koin is stopped after each
         * test.
         */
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

    @After
    fun stopApp() = stopKoin()

    /**
     * Polls for up to 30 seconds, running all queued main-looper work and then sleeping 50 ms of
     * real time. On timeout it returns, and the assertions report the state reached.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** A loading button passes its click listener to the button inside it. */
    private fun click(button: ViewGroup) = (0 until button.childCount).map(button::getChildAt).first { it is Button }.performClick()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun acceptingTheTopBidSellsTheCarAndRestartsTheOverview() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // Gives the app a fixed device id for this test.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "auction-running-test")
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        // Roles are set both on the server's profile and in the app's UserStore, so server and
        // screen agree on the decision maker role.
        user.profile["roles"] = listOf("MERCHANT", "ROLE_CUSTOM_AUCTION_DECISION_MAKER")
        koin.get<UserStore>().userRoles = setOf("MERCHANT", "ROLE_CUSTOM_AUCTION_DECISION_MAKER")
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val inspectionId = inspection["inspectionId"] as Int
        // An expected price of 8000 and a single bid of 7000 below it.
        server.store.update(inspection, "car.state.properties", mapOf("status" to "AUCTION_RUNNING",
            "expectedPrice" to mapOf("amount" to 8000, "currency" to "EUR")))
        server.store.update(inspection, "car.state", mapOf("actions" to listOf(mapOf("name" to "ACCEPT_BID"))))
        server.store.bid(inspectionId, "Buyer GmbH", 7000)
        // The auction host has fetched the car state before it opens the screen
        (koin.get<ObservableUseCase<*, *>>(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")) as ObservableUseCase<CalveNex, Any>)
            .executeObservable(CalveNex(user.id, inspectionId, null)).subscribeOn(Schedulers.io()).blockingFirst()
        // Subscribed before the screen opens, so the test observer keeps every effect emitted from
        // the accept onward.
        val restarts = koin.get<SubscribingUseCase<*, *>>(named("OverviewRestartUseCase")).subscribeOnSubject().test()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.addContentView(FragmentContainerView(activity).apply { id = R.id.navHostAuctionFragment },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val host = NavHostFragment.create(R.navigation.nav_auction, bundleOf("inspectionId" to inspectionId, "userId" to user.id))
        activity.supportFragmentManager.beginTransaction().add(R.id.navHostAuctionFragment, host).commitNow()
        // Navigates straight to the running screen with the same ids, rather than through a target
        // mapper.
        host.navController.navigate(R.id.show_auction_running_fragment, bundleOf("inspectionId" to inspectionId, "userId" to user.id))
        shadowOf(Looper.getMainLooper()).idle()
        // The primary navigation fragment is the current destination; the cast fails the test if
        // another screen is on top.
        val screen = host.childFragmentManager.primaryNavigationFragment as AuctionRunningFragment
        // Waits until the bid list shows the one seeded bid, so the action button acts on loaded
        // state.
        idleUntil { screen.viewBinding?.bidSectionView?.recyclerView?.adapter?.itemCount == 1 }

        // The click helper takes the first Button child of the loading button, and first throws if
        // there is none.
        click(screen.viewBinding!!.actionButton1)
        // The dialog's positive button is a loading button too, so the same helper clicks the
        // Button inside it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive))
        // Waits for the restart, which follows the accept.
        idleUntil { restarts.values().any { it is OverviewEffect.Restart } }

        val properties = (((inspection["car"] as Map<String, Any?>)["state"] as Map<String, Any?>)["properties"] as Map<String, Any?>)
        assertEquals("SOLD", properties["status"])
        // Sold at the bid of 7000, not at the expected 8000.
        assertEquals(7000, (properties["soldPrice"] as Map<String, Any?>)["amount"])
        // The restart is expected to carry null.
        assertEquals(OverviewEffect.Restart(null), restarts.values().first { it is OverviewEffect.Restart })
        // No snackbar text view means no error message was shown.
        assertNull(activity.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_text))
    }
}
