package com.brisavia.purchaseapp.solrira.ui.main

import android.content.ComponentName
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.findFragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import auction3.AuctionTargetMapper
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureevaluation.api.AuctionTargetStatus
import com.brisavia.purchaseapp.solrira.ui.talrador.pendingprice.TalraDorPendingPriceFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/**
 * The overview's auction area (fragment_overview's navHostAuctionFragment, graph nav_auction): for a car with no auction
 * state it stays empty; the auction router, given the overview's own area, opens there the page of a pending instant
 * offer. (The overview routes by its car info's auction state, which the built car-info use case does not fill yet.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OverviewAuctionAreaTest {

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

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theOverviewsAuctionAreaShowsTheRoutedPage() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val id = inspection["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NavHostFragment.create(R.navigation.nav_evaluation_host)).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val area = Navigation.findNavController(activity, R.id.navHostAuctionFragment)
        assertEquals(R.id.auction_area_empty, area.currentDestination?.id)

        koin.get<AuctionTargetMapper>().routeToAuction(area, EvaluationParams(user.id, id), AuctionTargetStatus.TalraDorPendingPrice, null)
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.findViewById<View>(R.id.navHostAuctionFragment).findFragment<OverviewFragment>().childFragmentManager
            .findFragmentById(R.id.navHostAuctionFragment)!!.childFragmentManager.primaryNavigationFragment
        assertTrue(page is TalraDorPendingPriceFragment)
    }
}
