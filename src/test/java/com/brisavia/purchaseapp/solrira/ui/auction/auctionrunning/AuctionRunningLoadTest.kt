package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import android.content.ComponentName
import app.bid.state.AuctionState
import app.domain.ObservableUseCase
import app.search5.SearchState
import auction.CalveNex
import com.brisavia.purchaseapp.PurchaseApp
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The running auction as its screen's view model loads it, through the use cases that AuctionRunningFragment's module
 * (with app/di13's AuctionModuleHolder) registers: the refresh stores the car that the gateway holds for the inspection,
 * and the auction's use case reads it back as the bid info (expected price, current bid, the bids highest first), each
 * on the io scheduler, as the view model subscribes to them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class AuctionRunningLoadTest {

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

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theRunningAuctionLoadsFromTheGateway() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        server.store.update(inspection, "car.state.properties", mapOf("status" to "AUCTION_RUNNING",
            "expectedPrice" to mapOf("amount" to 8000, "currency" to "EUR"), "currentBid" to mapOf("amount" to 7000, "currency" to "EUR")))
        server.store.update(inspection, "car.state", mapOf("bids" to listOf(
            mapOf("key" to "b1", "maxPrice" to 6000, "createdOn" to "2026-12-01T10:00:00+0000"),
            mapOf("key" to "b2", "maxPrice" to 7000, "createdOn" to "2026-12-01T11:00:00+0000"))))
        val params = CalveNex(user.id, inspection["inspectionId"] as Int, null)

        val refresh = koin.get<ObservableUseCase<*, *>>(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")) as ObservableUseCase<CalveNex, SearchState>
        refresh.executeObservable(params).subscribeOn(Schedulers.io()).blockingFirst()
        val auction = koin.get<ObservableUseCase<*, *>>(named("NAME_AUCTION_RUNNING_GET_USE_CASE")) as ObservableUseCase<CalveNex, AuctionState>
        val state = auction.executeObservable(params).subscribeOn(Schedulers.io()).blockingFirst() as AuctionState.BidInfo

        assertEquals(8000, state.expectedPrice?.amount)
        assertEquals(7000, state.currentBid?.amount)
        assertEquals(listOf(7000, 6000), state.bids?.map { it.amount })
    }
}
