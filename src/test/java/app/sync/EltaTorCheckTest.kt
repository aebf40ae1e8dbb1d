/*
 * Builds a merchant, a branch and two inspections with the same VIN in BackendServer's store, with
 * the second one's car in a running auction. CheckEltaTorUseCase is then run on the first one and
 * must return a block status carrying the running inspection's id, stock number and branch. The
 * server is shared by the class, and Koin is stopped after each test.
 */
package app.sync

import app.evaluation4.CheckEltaTorUseCase
import auction3.CheckResult
import com.brisavia.purchaseapp.PurchaseApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The duplicate-VIN check before an inspection goes to auction (the CheckEltaTorUseCase of the app's Koin graph, over
 * its InspectionApi): another inspection of the same car in a running auction blocks it, and the check hands on that
 * inspection's car info.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class EltaTorCheckTest {

    /**
     * One server for the class: started before the first test and closed after the last.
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

    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aDuplicateInARunningAuctionBlocksTheSubmitAndShowsItsCar() {
        // The returned user owns both inspections created below.
        val user = server.signInMerchant(koin)
        val branch = server.store.addBranch("Berlin")
        // The inspection being checked.
        val inspection = server.store.createInspection(user, branch["id"], "MSI_APP", "WAITING_PRICE")
        // The duplicate, which is then put into a running auction.
        val running = server.store.createInspection(user, branch["id"], "MSI_APP", "VERIFIED")
        server.store.update(inspection, "vehicle.identifiers", mapOf("vin" to "WVWZZZ1KZAW000001"))
        // The same VIN on both is what makes them duplicates.
        server.store.update(running, "vehicle.identifiers", mapOf("vin" to "WVWZZZ1KZAW000001"))
        // The duplicate's status is set to AUCTION_RUNNING, the case the check must block.
        server.store.update(running, "car.state.properties", mapOf("status" to "AUCTION_RUNNING"))

        // produce is a suspend function, hence runBlocking; getOrThrow turns a failed result into
        // an exception that fails the test.
        val result = runBlocking { koin.get<CheckEltaTorUseCase>().produce(inspection["inspectionId"] as Int) }.getOrThrow()

        assertEquals(CheckResult.BLOCK_RUNNING_AUCTION, result.status)
        assertEquals(running["inspectionId"], result.data?.inspectionId)
        // The expected stock number is SN followed by the running inspection's id.
        assertEquals("SN${running["inspectionId"]}", result.data?.stockNumber)
        assertEquals("Berlin", result.data?.branchName)
    }
}
