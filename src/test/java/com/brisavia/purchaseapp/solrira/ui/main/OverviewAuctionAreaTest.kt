/*
 * Checks which page the overview's inner auction host (navHostAuctionFragment in nav_auction)
 * shows for each gateway state of a car. Each test seeds a local BackendServer with a signed-in
 * merchant and an inspection and loads it into the app. It then adds nav_evaluation_host to a bare
 * FragmentActivity and reads the current page of the auction host nested in OverviewFragment. The
 * first test routes the area by hand through AuctionTargetMapper. The others go through
 * overviewAuctionPage: it writes the car's status and expected price, runs a prepare step such as
 * bids, going offline, a submit or a purchase, and then polls until the wanted page shows.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import android.content.ComponentName
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.findFragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import auction.details.AuctionDetailsSource
import auction3.AuctionPriceFormatter
import auction3.AuctionTargetMapper
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.utils.NavigationDefaultDestinationFragment
import com.brisavia.purchaseapp.featureevaluation.api.AuctionTargetStatus
import com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning.AuctionRunningFragment
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferFragment
import com.brisavia.purchaseapp.solrira.ui.auction.meltelio.MelteLioFragment
import com.brisavia.purchaseapp.solrira.ui.auction.nointernet.NoInternetFragment
import com.brisavia.purchaseapp.solrira.ui.talrador.pendingprice.TalraDorPendingPriceFragment
import inspection.submit.SubmitCalveNex
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.TextView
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
import volvo.purchase.JaldeBexService
import volvo.purchase.VolvoJaldeBexParams

/**
 * The overview's auction area (fragment_overview's navHostAuctionFragment, graph nav_auction): for a car with no auction
 * state it stays empty; the auction router, given the overview's own area, opens there the page of a pending instant
 * offer; for a car that the gateway has in a running auction the overview opens the running auction's page by itself
 * (with its countdown to the end time the gateway set when the auction was submitted; offline, the no-internet page),
 * and for an ended auction with a buyer's counter offer the counter offer's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OverviewAuctionAreaTest {

    /**
     * One server is started for the class; each test makes its own inspection, so the tests do not
     * share a car.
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
     * Stops the global Koin context after each test, so the next test does not reuse its
     * definitions.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun theOverviewsAuctionAreaShowsTheRoutedPage() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Under Robolectric this makes any bind to that service fail at once instead of staying
        // pending.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val id = inspection["inspectionId"] as Int
        // The fetch is awaited before the overview is created, so the overview reads the car's
        // state as the gateway has it.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The graph is added to the activity's content view, so the overview's own layout provides
        // the inner auction host.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NavHostFragment.create(R.navigation.nav_evaluation_host)).commitNow()
        // Runs the navigation that the hosts post, so both hosts have reached their start
        // destinations before the area is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Navigation.findNavController finds the inner host through its view id, which lies inside
        // the overview's layout.
        val area = Navigation.findNavController(activity, R.id.navHostAuctionFragment)
        assertEquals(R.id.auction_area_empty, area.currentDestination?.id)
        // the empty start is the app's default destination page
        assertTrue(activity.findViewById<View>(R.id.navHostAuctionFragment).findFragment<OverviewFragment>().childFragmentManager
            .findFragmentById(R.id.navHostAuctionFragment)!!.childFragmentManager.primaryNavigationFragment is NavigationDefaultDestinationFragment)

        // Routing with the pending instant-offer status and no further argument has to move the
        // same controller the overview owns.
        koin.get<AuctionTargetMapper>().routeToAuction(area, EvaluationParams(user.id, id), AuctionTargetStatus.TalraDorPendingPrice, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The current page is found in steps: the overview that owns the area's view, then the nav
        // host at that id in its child manager, then that host's primary navigation fragment.
        val page = activity.findViewById<View>(R.id.navHostAuctionFragment).findFragment<OverviewFragment>().childFragmentManager
            .findFragmentById(R.id.navHostAuctionFragment)!!.childFragmentManager.primaryNavigationFragment
        assertTrue(page is TalraDorPendingPriceFragment)
    }

    /** Opens the overview of a car that the gateway holds in [status] (after [prepare]) until [shown] holds for its auction page. */
    private fun overviewAuctionPage(status: String, prepare: (Int) -> Unit, inspectionStatus: String = "VERIFIED",
                                    expectedPrice: Int? = 8000, shown: (Fragment?) -> Boolean): Fragment? {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", inspectionStatus)
        val id = inspection["inspectionId"] as Int
        // A null expectedPrice stores a null value under that key, so the car has no expected
        // price.
        server.store.update(inspection, "car.state.properties", mapOf("status" to status,
            "expectedPrice" to expectedPrice?.let { mapOf("amount" to it, "currency" to "EUR") }))
        prepare(id)
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NavHostFragment.create(R.navigation.nav_evaluation_host)).commitNow()
        val area = activity.findViewById<View>(R.id.navHostAuctionFragment).findFragment<OverviewFragment>().childFragmentManager
            .findFragmentById(R.id.navHostAuctionFragment)!!.childFragmentManager
        val deadline = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds, running the main looper and sleeping 50 ms so the overview's
        // loads can finish. After a timeout the last page is still returned, so the caller's
        // assertion shows what appeared instead.
        while (!shown(area.primaryNavigationFragment) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return area.primaryNavigationFragment
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theOverviewOfACarInAuctionOpensTheRunningAuctionWithItsBids() {
        // Yields null for any page that is not the running auction or has no bid list yet, so the
        // wait goes on.
        val bids = { page: Fragment? -> (page as? AuctionRunningFragment)?.viewBinding?.bidSectionView?.recyclerView?.adapter?.itemCount }
        val page = overviewAuctionPage("AUCTION_RUNNING", { id ->
            server.store.bid(id, "Buyer GmbH", 6000)
            server.store.bid(id, "Other AG", 7000)
        }) { bids(it) == 2 }
        assertEquals(2, bids(page))
        // each row shows its bid's amount, the highest first
        val rows = (page as AuctionRunningFragment).viewBinding?.bidSectionView?.recyclerView!!
        val adapter = rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Every row is created and bound directly through the adapter, so rows that the list has
        // not laid out are read too.
        val amounts = (0 until adapter.itemCount).map { row ->
            adapter.createViewHolder(rows, adapter.getItemViewType(row)).also { adapter.bindViewHolder(it, row) }
                .itemView.findViewById<TextView>(R.id.amount).text.toString()
        }
        val price = GlobalContext.get().get<AuctionPriceFormatter>()
        assertEquals(listOf(price.formatPrice(7000), price.formatPrice(6000)), amounts)
    }

    @Test
    fun aRunningAuctionOpenedOfflineShowsTheNoInternetPage() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // The device goes offline as the prepare step, that is before the fetch and before the
        // overview opens.
        val offline = { _: Int -> shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null) }
        val page = overviewAuctionPage("AUCTION_RUNNING", offline) { it is NoInternetFragment }
        assertTrue(page is NoInternetFragment)
    }

    @Test
    fun anAuctionThatTheGatewayStartedShowsItsCountdown() {
        // The catalogue entry with id 3 and duration 48 matches the 3 passed as the last argument
        // of the submit below.
        server.store.catalogue["getFenvoVio"] = listOf(mapOf("id" to 3, "duration" to 48))
        // The submit goes through the app's own AuctionDetailsSource, so the gateway sets the end
        // time; the car is then fetched as INCOMPLETE.
        val submit = { id: Int ->
            GlobalContext.get().get<AuctionDetailsSource>().fetchSummary(
                SubmitCalveNex(server.store.users.getValue("ada@dealer.example").id, id, 8000, true, 3)).blockingFirst()
            Unit
        }
        val countdown = { page: Fragment? -> page?.view?.findViewById<TextView>(R.id.timerValue)?.text?.toString() }
        // A countdown that starts with 1 means the day count has appeared, which is the point at
        // which the page is checked.
        val page = overviewAuctionPage("INCOMPLETE", submit) { countdown(it)?.startsWith("1") == true }
        // 48 hours less the seconds gone by: one day, 23 hours and some minutes
        assertTrue(countdown(page), countdown(page)!!.matches(Regex("1\\S* 23:5\\d:\\d\\d")))
    }

    @Test
    fun aSubmitted24hAuctionShowsItsExpectedPrice() {
        val submit = { id: Int ->
            GlobalContext.get().get<AuctionDetailsSource>().fetchSummary(
                SubmitCalveNex(server.store.users.getValue("ada@dealer.example").id, id, 1590000, true, null)).blockingFirst()
            Unit
        }
        val price = GlobalContext.get().get<AuctionPriceFormatter>().formatPrice(1590000)
        val expected = { page: Fragment? -> page?.view?.findViewById<TextView>(R.id.textViewExpectedPriceValue)?.text?.toString() }
        // The car has no expected price of its own, so the price shown can only come from the
        // submit.
        val page = overviewAuctionPage("INCOMPLETE", submit, "UNFINISHED", null) { expected(it) == price }
        assertEquals(price, expected(page))
    }

    @Test
    fun aBoughtCarShowsItsSoldPage() {
        var bought = 0
        val buy = { id: Int ->
            bought = id
            runBlocking { GlobalContext.get().get<JaldeBexService>().purchase(
                VolvoJaldeBexParams(server.store.users.getValue("ada@dealer.example").id, id, 15000)) }
            Unit
        }
        // The purchase of 15000 is shown as the formatted 1500000, the same scale of 100 seen
        // between the two values.
        val price = GlobalContext.get().get<AuctionPriceFormatter>().formatPrice(1500000)
        val sold = { page: Fragment? -> (page as? MelteLioFragment)?.view?.findViewById<TextView>(R.id.tvPrice)?.text?.toString() }
        val page = overviewAuctionPage("INCOMPLETE", buy, "UNFINISHED", null) { sold(it) == price }
        assertEquals(price, sold(page))
        // The purchase also moves the inspection from UNFINISHED to VERIFIED on the gateway.
        assertEquals("VERIFIED", server.store.inspection(bought)["status"])
    }

    @Test
    fun aCounterOfferOnAnEndedAuctionOpensTheCounterOffersPage() {
        // An ended auction that has a buyer's counter offer of 7500 must open the counter offer's
        // page by itself.
        val page = overviewAuctionPage("AUCTION_ENDED", { id -> server.store.buyerCounterOffer(id, 7500) }) { it is CounterOfferFragment }
        assertTrue(page is CounterOfferFragment)
    }
}
