/*
 * Creates an inspection in BackendServer's store with a car model, a customer and a branch, and
 * fetches it through "FetchInspectionUseCase". Then "HeaderCarInfoUseCase" is asked for the
 * header. The fetch must come first, since the header for an id that was never fetched is Retry.
 * The test checks the header's id, title, name line and status.
 */
package app.sync

import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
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
 * The evaluation host's car-info header ("HeaderCarInfoUseCase" of the app's Koin graph, over the evaluation module's
 * car-info repository): once the host has fetched an inspection from the gateway, the header shows its car, seller
 * and branch; an inspection that was never fetched asks for a retry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class HeaderCarInfoTest {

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
    fun theHeaderShowsTheFetchedInspectionsCarAndAsksForARetryWithoutOne() {
        val user = server.signInMerchant(koin)
        val branch = server.store.addBranch("Berlin")
        val inspection = server.store.createInspection(user, branch["id"], "MSI_APP", "WAITING_PRICE")
        server.store.update(inspection, "vehicle.model", mapOf("make" to "Skoda", "model" to "Octavia", "subModel" to "Combi", "buildDate" to "2019-03-01"))
        server.store.update(inspection, "customer", mapOf("firstName" to "Jonas", "lastName" to "Berg"))
        val id = inspection["inspectionId"] as Int

        val fetch = koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
        // Only the first emission is awaited; it is enough to have the inspection stored for the
        // header.
        fetch.executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        val header = koin.get<ObservableUseCase<CarInfoParams, CarInfoDataSate>>(named("HeaderCarInfoUseCase"))
        // The cast throws if the header state is not Success.
        val shown = header.executeObservable(CarInfoParams(id, user.id)).blockingFirst() as CarInfoDataSate.Success

        assertEquals(id, shown.carInfoData.inspectionId)
        // The title joins make, model, sub model and build date with single spaces, in that order.
        assertEquals("Skoda Octavia Combi 2019-03-01", shown.carInfoData.carTitle)
        // The customer's first and last names, then " | " and the branch name.
        assertEquals("Jonas Berg | Berlin", shown.carInfoData.userName)
        // The header shows INCOMPLETE for this inspection, although the server status is
        // WAITING_PRICE.
        assertEquals("INCOMPLETE", shown.carInfoData.carStatus)
        // id + 100 was never fetched, so the header asks for a retry.
        assertEquals(CarInfoDataSate.Retry, header.executeObservable(CarInfoParams(id + 100, user.id)).blockingFirst())
    }
}
