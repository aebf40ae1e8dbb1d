/*
 * Adds DiModules.appModule to the app's Koin graph, signs a merchant in on the stub backend and
 * creates an inspection with a running auction. It then runs the decrease use case for a price of
 * 9000 and checks both the gateway's stored price and the returned result. The backend is started
 * once for the class, and Koin is stopped after each test.
 */
package app.decreaseprice

import app.di13.DiModules
import app.domain.ObservableUseCase
import com.brisavia.purchaseapp.PurchaseApp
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
import org.robolectric.annotation.Config
import soltetia.DecreaseExpectedPriceParams
import soltetia.DecreasePriceResult
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The expected-price decrease (the use case DecreasePriceViewModel is given under NAME_DECREASE_PRICE_USE_CASE): the
 * mutation reaches the gateway, which stores the lower price, and the auction refresh then reports success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class DecreaseExpectedPriceTest {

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

    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theLowerPriceIsStoredByTheGateway() {
        // Loaded before any lookup, so the use case below can be resolved from definitions this
        // module holds.
        koin.loadModules(listOf(DiModules.appModule))
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "AUCTION_RUNNING")
        val useCase = koin.get<ObservableUseCase<DecreaseExpectedPriceParams, DecreasePriceResult>>(named("NAME_DECREASE_PRICE_USE_CASE"))

        // blockingFirst waits on the test thread for the first emission; the store hands the id
        // out untyped, hence the cast to Int.
        val result = useCase.executeObservable(DecreaseExpectedPriceParams(user.id, inspection["inspectionId"] as Int, 9000)).blockingFirst()

        // The gateway keeps the price as a map whose amount must equal the 9000 sent.
        assertEquals(9000, (server.store.properties(inspection)["expectedPrice"] as Map<*, *>)["amount"])
        assertEquals(DecreasePriceResult.Success, result)
    }
}
