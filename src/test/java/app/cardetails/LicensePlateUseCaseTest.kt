/*
 * Runs the licence plate use case from the app's Koin graph against a local backend stub, in two
 * cases. In the first, a plate stored on one inspection is looked up for a second inspection of
 * the same user and branch. In the second, the inspection id is one the stub never created. In the
 * first test the second inspection is fetched through FetchInspectionUseCase before the lookup.
 * The second test skips that fetch and gets the branch error. The server is shared by the class,
 * and Koin is stopped after each test.
 */
package app.cardetails

import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import com.brisavia.purchaseapp.PurchaseApp
import kotlinx.coroutines.Dispatchers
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
 * The car-id page's licence plate lookup (LicensePlateUseCase of the app's Koin graph, over the car details gateway): a
 * plate the backend knows gives the car's VIN and is sent for the inspection; an inspection with no stored appointment
 * has no branch to look the plate up in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class LicensePlateUseCaseTest {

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
    fun aKnownPlateGivesItsVinAndIsSentForTheInspection() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val branch = server.store.addBranch("Berlin")["id"]
        // This first inspection holds the plate and its VIN; it is where the backend knows the
        // plate from.
        server.store.update(server.store.createInspection(user, branch, "MSI_APP", "UNFINISHED"), "vehicle.identifiers",
            mapOf("licensePlate" to "B-AB 123", "vin" to "WVWZZZ1JZXW000001"))
        // The second inspection has no identifiers; the lookup is done for this one.
        val id = server.store.createInspection(user, branch, "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        // Blocks until the fetch returns, so the inspection is in place before the lookup.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()

        // runBlocking on the IO dispatcher runs produce away from the test thread and blocks until
        // it returns.
        val result = runBlocking(Dispatchers.IO) {
            // The params are the inspection id, the user id, the plate and the external id "4711".
            koin.get<LicensePlateUseCase>().produce(LicensePlateFlowParams(id, user.id, "B-AB 123", "4711"))
        }

        // getOrThrow rethrows a failed result, so an error surfaces here instead of as a mismatch.
        assertEquals("WVWZZZ1JZXW000001", result.getOrThrow())
        // Reads the stub's stored record directly, to check what the use case sent for the
        // inspection.
        val identifiers = (server.store.inspection(id)["vehicle"] as Map<*, *>)["identifiers"] as Map<*, *>
        assertEquals(listOf("B-AB 123", "4711"), listOf(identifiers["licensePlate"], identifiers["externalId"]))
    }

    @Test
    fun anInspectionWithoutAStoredAppointmentHasNoBranchToLookThePlateUpIn() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)

        val result = runBlocking(Dispatchers.IO) {
            // 404 is an id the stub never created, and nothing was fetched for it. The external id
            // is null.
            koin.get<LicensePlateUseCase>().produce(LicensePlateFlowParams(404, user.id, "B-AB 123", null))
        }

        // The failure is carried in the result rather than thrown, and its message names the
        // missing branch.
        assertEquals("Branch not found", result.exceptionOrNull()?.message)
    }
}
