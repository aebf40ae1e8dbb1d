/*
 * Creates an inspection only in BackendServer's store, then runs the "FetchInspectionUseCase" use
 * case for it. The use case must emit the WAITING_PRICE status with the OVERVIEW tab. Afterwards
 * the local database must hold the inspection with the same hash as the server's store, which is
 * read on a worker thread.
 */
package app.sync

import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.inspection.state.InspectionTab
import app.params.FetchInspectionParams
import app.status.CaseStatus
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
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
import stubs.server.BackendServer
import stubs.server.signInMerchant
import java.util.concurrent.Executors

/**
 * The evaluation host's inspection fetch ("FetchInspectionUseCase" of the app's Koin graph): an inspection that is
 * not stored yet is fetched from the gateway, stored with the gateway's hash, and its status opens the overview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class FetchInspectionUseCaseTest {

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
    fun anInspectionNotStoredYetIsFetchedStoredAndOpensTheOverview() {
        val user = server.signInMerchant(koin)
        val branch = server.store.addBranch("Berlin")
        // Exists only on the server; nothing is stored locally yet.
        val inspection = server.store.createInspection(user, branch["id"], "MSI_APP", "WAITING_PRICE")
        val id = inspection["inspectionId"] as Int

        // Looked up by its full generic type and the "FetchInspectionUseCase" qualifier.
        val fetch = koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
        val result = fetch.executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()

        // A WAITING_PRICE inspection opens on the OVERVIEW tab.
        assertEquals(InspectionStatusDataState(CaseStatus.WAITING_PRICE, InspectionTab.OVERVIEW), result.data)
        val database = koin.get<PurchaseLocalAppDatabase>(named("dbLocal"))
        // Room refuses queries on the main thread by default; submit<String?> fixes the result
        // type so get() returns the hash.
        val stored = Executors.newSingleThreadExecutor().submit<String?> {
            // A missing row gives a null hash here, which fails the comparison below.
            database.inspectionDao().observeByIdFlow(id, user.id).blockingGet()?.hash
        }.get()
        // The stored hash must equal the one in the server's store.
        assertEquals(inspection["hash"], stored)
    }
}
