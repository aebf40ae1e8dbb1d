/*
 * Drives the auction-ended flow through use cases taken from the app's Koin graph, with no
 * fragment. A stub backend server holds an inspection whose car has an ACCEPT_BID action, two bids
 * and an ended status. The refresh use case pulls that car into the app. The ended-get use case
 * then reads it as bid info, and the accept-bid use case acts on that info's action. Each use case
 * is subscribed on the io scheduler and blocked on its first item, so the calls run strictly one
 * after another.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.content.ComponentName
import app.bid.BidState
import app.bid2.AcceptBidParams
import app.bid2.BidAction
import app.domain.ObservableUseCase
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
 * The auction-ended screen's use cases from the app's Koin graph (its fragment is still out): an auction that ended with
 * bids on the gateway, refreshed into the stored car as the auction host does, reads as the top bid with the accept action,
 * and accepting it (EvaAcceptBid) sells the car at that bid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class AuctionEndedAcceptBidTest {

    companion object {
        /**
         * Started once for the whole class, while Koin is stopped after every test, so each test
         * signs in again against the same server.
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

    @Suppress("UNCHECKED_CAST")
    @Test
    fun acceptingTheTopBidOfAnEndedAuctionSellsTheCar() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Robolectric refuses any bind to this service component, so the app's start-up does not
        // wait on it.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val inspectionId = inspection["inspectionId"] as Int
        // The car is set running, with an expected price of 8000, before the bids are placed, and
        // it is switched to AUCTION_ENDED only after them.
        server.store.update(inspection, "car.state.properties", mapOf("status" to "AUCTION_RUNNING",
            "expectedPrice" to mapOf("amount" to 8000, "currency" to "EUR")))
        server.store.update(inspection, "car.state", mapOf("actions" to listOf(mapOf("name" to "ACCEPT_BID"))))
        server.store.bid(inspectionId, "Buyer GmbH", 6500)
        server.store.bid(inspectionId, "Cars AG", 7000)
        server.store.update(inspection, "car.state.properties", mapOf("status" to "AUCTION_ENDED", "auctionEndTime" to server.store.auctionTime(0)))
        // The same params serve both the refresh and the read, so both act on this inspection for
        // this user; the third field is left null.
        val params = CalveNex(user.id, inspectionId, null)
        (koin.get<ObservableUseCase<*, *>>(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")) as ObservableUseCase<CalveNex, Any>)
            .executeObservable(params).subscribeOn(Schedulers.io()).blockingFirst()

        // The read starts only after the refresh's blockingFirst has returned. The cast to
        // BidInfoState fails the test if any other state comes back.
        val ended = (koin.get<ObservableUseCase<*, *>>(named("NAME_AUCTION_ENDED_GET_USECASE")) as ObservableUseCase<CalveNex, BidState>)
            .executeObservable(params).subscribeOn(Schedulers.io()).blockingFirst() as BidState.BidInfoState
        // The current bid is the higher of the two, 7000 over 6500, and both bids are counted.
        assertEquals(7000, ended.currentBid?.amount)
        assertEquals(2, ended.totalBids)
        val accept = koin.get<ObservableUseCase<*, *>>(named("NAME_ACCEPT_BID_USECASE")) as ObservableUseCase<AcceptBidParams, BidAction>
        // The action from the read state is passed back unchanged; the !! fails the test if the
        // state has none.
        val action = accept.executeObservable(AcceptBidParams(user.id, inspectionId, ended.action!!)).subscribeOn(Schedulers.io()).blockingFirst()

        // Reads the car's properties straight from the inspection map held by the server store,
        // after the accept has returned.
        val properties = (((inspection["car"] as Map<String, Any?>)["state"] as Map<String, Any?>)["properties"] as Map<String, Any?>)
        // The accept use case is expected to emit RejectAction, while status SOLD and a sold price
        // of 7000 show the car went at the top bid.
        assertEquals(BidAction.RejectAction, action)
        assertEquals("SOLD", properties["status"])
        assertEquals(7000, (properties["soldPrice"] as Map<String, Any?>)["amount"])
    }
}
