/*
 * Sets up a custom auction for one inspection on the local backend stub, with two bids and four
 * actions, then ends it. A refresh use case from the Koin graph runs first, and only then is the
 * ended state read through a second use case, so the read works on a stored car that already holds
 * the ended auction. The state is read twice, once with the decision maker role and once without
 * it. The server is shared by the class, and Koin is stopped after each test.
 */
package app.auction3

import android.content.ComponentName
import app.auction.AuctionEndedDataState
import app.domain.ObservableUseCase
import app.user.data.UserStore
import app.usecase.SuspendFunction2
import auction.CalveNex
import com.brisavia.purchaseapp.PurchaseApp
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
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
 * The ended custom auction's state from the app's Koin graph (KoinModules' module, which its fragment's module includes): the stored car's bids,
 * in hundredths, read as whole amounts, highest first, the top one marked; the actions in their fixed order, only for a
 * decision maker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class AuctionBidRepositoryTest {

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
    fun theEndedAuctionsBidsAndTheDecisionMakersActionsAreRead() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Robolectric then refuses any bind to this sessions service, so the application's attempt
        // to bind it fails instead of starting it.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        // An inspection of the signed-in user in a new branch, with the status VERIFIED.
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val inspectionId = inspection["inspectionId"] as Int
        server.store.update(inspection, "car.state", mapOf("auctionType" to "CUSTOM_AUCTION_TRACKS"))
        // The expected price is stored in hundredths: 680000 is read back as 6800.
        server.store.update(inspection, "car.state.properties", mapOf("status" to "AUCTION_RUNNING",
            "expectedPrice" to mapOf("amount" to 680000, "currency" to "EUR")))
        // Bids are stored in hundredths: 650000 becomes 6500 and 700000 becomes 7000. The higher
        // bid is added second but is expected first.
        server.store.bid(inspectionId, "Lower GmbH", 650000)
        server.store.bid(inspectionId, "Buyer GmbH", 700000)
        // The actions are stored as STOP, ADD, ACCEPT_TOP, ACCEPT_SPECIFIC. The check below
        // expects ACCEPT_SPECIFIC, ACCEPT_TOP, ADD, with STOP_AUCTION gone, so the order comes
        // from the use case and not from the stub.
        server.store.update(inspection, "car.state", mapOf("actions" to listOf(mapOf("name" to "STOP_AUCTION"),
            mapOf("name" to "ADD_TO_AUTO1_AUCTION"), mapOf("name" to "ACCEPT_TOP_BID"), mapOf("name" to "ACCEPT_SPECIFIC_BID"))))
        server.store.update(inspection, "car.state.properties", mapOf("status" to "AUCTION_ENDED", "auctionEndTime" to server.store.auctionTime(0)))
        // The refresh runs on the io scheduler and blocks until its first item arrives, so the
        // ended auction is stored before the second use case reads it.
        val params = CalveNex(user.id, inspectionId, null)
        (koin.get<ObservableUseCase<*, *>>(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")) as ObservableUseCase<CalveNex, Any>)
            .executeObservable(params).subscribeOn(Schedulers.io()).blockingFirst()
        // Both lookups use star types and are then cast; this is what the suppression on the test
        // is for.
        val ended = koin.get<SuspendFunction2<*, *>>(named("VOLVO_A_ENDED_USE_CASE")) as SuspendFunction2<CalveNex, AuctionEndedDataState>

        // The roles are set on the user store, and each produce of the same use case reads them
        // again.
        koin.get<UserStore>().userRoles = setOf("MERCHANT", "ROLE_CUSTOM_AUCTION_DECISION_MAKER")
        val state = runBlocking { ended.produce(params) }
        assertEquals(7000, state.highestOffer)
        assertEquals(6800, state.expectedPrice)
        // Each bid is checked for price, over-bid flag and selection: 7000 is above the expected
        // 6800 and is the one marked, while 6500 is below it and is not marked.
        assertEquals(listOf(Triple(7000, true, true), Triple(6500, false, false)), state.bids.map { Triple(it.price, it.isOverBid, it.selected) })
        assertEquals(listOf("ACCEPT_SPECIFIC_BID", "ACCEPT_TOP_BID", "ADD_TO_AUTO1_AUCTION"), state.actions.map { it.name })

        koin.get<UserStore>().userRoles = setOf("MERCHANT")
        // Without the decision maker role, the same auction yields no actions at all.
        assertEquals(emptyList<String>(), runBlocking { ended.produce(params) }.actions.map { it.name })
    }
}
