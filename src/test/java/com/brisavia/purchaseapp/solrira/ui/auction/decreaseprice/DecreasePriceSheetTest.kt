/*
 * Runs the running-auction page inside the auction host and checks the decrease sheet it opens.
 * The test seeds one shared stub backend with a signed-in merchant who holds the decision-maker
 * role, plus a verified inspection in a 24h auction with an 8000 expected price and one 7000 bid.
 * It then fills the app's auction state through the refresh use case before any screen opens. It
 * mounts the host in the main activity, waits for the bid list, and clicks the decrease button.
 * Finally it polls until the sheet's field is filled. Sign-in, roles and car state must all be in
 * place before the activity starts.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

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
import app.user.data.UserStore
import auction.CalveNex
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning.AuctionRunningFragment
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import stubs.server.BackendServer
import stubs.server.signInMerchant
import vehicle.AuctionType

/**
 * The expected-price decrease sheet, opened by a custom-auction decision maker from the running 24h auction's decrease
 * button (the auction host's graph, nav_auction): for an auction other than a direct one it asks the gateway for the auto
 * price (the use case named GetNordeToUseCase) and shows it, in its suggested-price view and in the price field (in whole
 * units: 8000 minor units are 80).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class DecreasePriceSheetTest {

    /**
     * One stub backend serves every test in the class; keeping it in the companion lets the
     * class-level hooks start it once before the first test and close it after the last.
     */
    companion object {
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

    /**
     * Clears the global Koin context the application started, so state such as the signed-in user
     * does not carry into the next test.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls the condition, running the main looper's queued tasks and sleeping 50 ms between
     * checks so background work can post its results; after 30 s it gives up without failing,
     * leaving the assertions that follow to report the problem.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Needed for the cast of the refresh use case, which Koin returns with star type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSheetFromTheRunningAuctionShowsTheAutoPriceInItsField() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // With the Firebase sessions service declared unbindable, any bindService call to it
        // during app start returns false instead of trying to run the service.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        // The role is set both on the stubbed profile and in the local UserStore, so the server
        // and the app agree on the decision-maker role.
        user.profile["roles"] = listOf("MERCHANT", "ROLE_CUSTOM_AUCTION_DECISION_MAKER")
        koin.get<UserStore>().userRoles = setOf("MERCHANT", "ROLE_CUSTOM_AUCTION_DECISION_MAKER")
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val inspectionId = inspection["inspectionId"] as Int
        server.store.update(inspection, "car.state", mapOf("auctionType" to AuctionType.ZRT_24H_AUCTION.rawValue,
            "actions" to listOf(mapOf("name" to "DECREASE_EXPECTED_PRICE"))))
        server.store.update(inspection, "car.state.properties", mapOf("status" to "AUCTION_RUNNING",
            "expectedPrice" to mapOf("amount" to 8000, "currency" to "EUR")))
        // This is the only bid, and the wait further down expects the bid list to hold exactly one
        // item.
        server.store.bid(inspectionId, "Buyer GmbH", 7000)
        // The main screen's drawer reads the merchant score as it opens
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        // The auction host has fetched the car state before it opens the running page
        (koin.get<ObservableUseCase<*, *>>(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")) as ObservableUseCase<CalveNex, Any>)
            .executeObservable(CalveNex(user.id, inspectionId, null)).subscribeOn(Schedulers.io()).blockingFirst()
        // The activity is fully set up first, so the auction host's container is added on top of
        // its existing content.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.addContentView(FragmentContainerView(activity).apply { id = R.id.navHostAuctionFragment },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val host = NavHostFragment.create(R.navigation.nav_auction, bundleOf("inspectionId" to inspectionId, "userId" to user.id))
        // commitNow attaches the host synchronously, so its navController exists for the navigate
        // call on the next line.
        activity.supportFragmentManager.beginTransaction().add(R.id.navHostAuctionFragment, host).commitNow()
        host.navController.navigate(R.id.show_auction_running_fragment, bundleOf("inspectionId" to inspectionId, "userId" to user.id))
        shadowOf(Looper.getMainLooper()).idle()
        // After the navigate, the host's primary navigation fragment is the running page; the cast
        // fails if any other fragment is current.
        val page = host.childFragmentManager.primaryNavigationFragment as AuctionRunningFragment
        // An adapter holding the single bid shows that the page has bound the auction state it
        // needs for its action button.
        idleUntil { page.viewBinding?.bidSectionView?.recyclerView?.adapter?.itemCount == 1 }

        // The decrease button, a loading button, passes its click to the button inside it
        page.viewBinding!!.actionButton1.let { button -> (0 until button.childCount).map(button::getChildAt).first { it is Button } }
            .performClick()
        // This is a lambda so that each poll looks again, because the sheet is only created some
        // time after the click.
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<DecreasePriceFragment>().firstOrNull() }
        // The view is checked first because the binding only exists once the sheet's view is
        // created; "80" is the 8000 expected price in whole units.
        idleUntil { sheet()?.view?.let { sheet()?.getBinding()?.editText?.text?.toString() } == "80" }

        // If the wait above timed out, these !! throw rather than give a misleading assertion
        // message.
        val binding = sheet()!!.getBinding()!!
        assertEquals("80", binding.editText.text.toString())
        assertEquals(View.VISIBLE, binding.suggestedPriceView.visibility)
    }
}
