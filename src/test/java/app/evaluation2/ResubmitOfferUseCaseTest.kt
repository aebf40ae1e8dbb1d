/*
 * Creates a PI_APP inspection with status PRICE_GIVEN and fetches it so the app stores it locally.
 * It then runs ResubmitOfferUseCase and checks the result, the status the gateway now holds and
 * the status in the local database. The fetch must come before the use case, which works on the
 * stored inspection.
 */
package app.evaluation2

import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import java.util.concurrent.Executors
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
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * Editing a finished PI (the overview's edit-PI use case from the app's Koin graph, on app.di7's data module's
 * ScheduledActionStore): the gateway sets the stored inspection up for editing by its stock number, and the inspection
 * fetched again is stored with its new status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class ResubmitOfferUseCaseTest {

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
     * A getter, so each use reads the Koin context current at that moment.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun editingAPiSetsItUpForEditOnTheGatewayAndStoresItsNewStatus() {
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "PRICE_GIVEN")
        val id = inspection["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()

        // produce is a suspend function, so it runs inside runBlocking on the test thread.
        val result = runBlocking { koin.get<ResubmitOfferUseCase>().produce(EvaluationParams(userId = user.id, inspectionId = id)) }

        assertEquals(Result.success(Unit), result)
        // Read from the same map that createInspection returned, so this assertion relies on the
        // stub store changing that map in place.
        assertEquals("PI_UNFINISHED", inspection["status"])
        val database = koin.get<PurchaseLocalAppDatabase>(named("dbLocal"))
        // The query runs on another thread and get() waits for it; a missing row yields null and
        // fails the assertion below.
        val stored = Executors.newSingleThreadExecutor().submit<String?> {
            database.inspectionDao().observeByIdFlow(id, user.id).blockingGet()?.inspectionStatus
        }.get()
        assertEquals("PI_UNFINISHED", stored)
    }
}
