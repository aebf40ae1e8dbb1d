/*
 * Starts one stub backend for the class, signs a merchant in and creates an unfinished inspection.
 * It then calls AppointmentFetchCallable with the repository that Koin resolves. A known id gives
 * an entity with that id, and id 404, for which the stub holds no inspection, gives an error.
 */
package appointment.data

import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import io.reactivex.Single
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The appointment fetch (over the app's AppointmentRepository) gives the fetched inspection as an appointment under the
 * asked id, and fails with the backend's first error where the inspection can't be had.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class AppointmentFetchCallableTest {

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

    /**
     * call() gives a type that is cast to Single<AppointmentEntity>; the generic cast can't be
     * checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun fetch(id: Int) =
        AppointmentFetchCallable(GlobalContext.get().get(), id).call() as Single<AppointmentEntity>

    @Test
    fun aFetchedInspectionBecomesItsAppointmentAndAMissingOneFailsWithTheBackendsError() {
        val user = server.signInMerchant(GlobalContext.get())
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int

        assertEquals(id, fetch(id).blockingGet().id)
        // test() subscribes and awaitDone waits up to 30 seconds for the Single to end;
        // errors().single() demands exactly one error.
        val error = fetch(404).test().awaitDone(30, java.util.concurrent.TimeUnit.SECONDS).errors().single()
        assertTrue(error.message, error.message!!.contains("Inspection 404 not found"))
    }
}
