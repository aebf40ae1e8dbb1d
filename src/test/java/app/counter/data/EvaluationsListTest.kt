/*
 * Seeds the stub backend with a branch and one unfinished inspection whose vehicle model is set.
 * It then subscribes to the evaluations use case and pumps the main looper until a non-empty
 * Success appears or 30 seconds pass. The backend is started once for the class and shared, while
 * Koin is stopped after each test, so every test resolves its objects from a new graph.
 */
package app.counter.data

import android.os.Looper
import app.domain.ObservableUseCase
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import ff.CarEvaluationsParams
import ff.EvaluationResult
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
 * The evaluations list's data, through the use case that the list's view model takes from the app's Koin graph
 * ("evaluationsUseCase"): an empty stored list asks the server for its first page, stores it, and the list then holds
 * the server's evaluations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class EvaluationsListTest {

    companion object {
        /**
         * lateinit, set by startServer before any test runs and closed by stopServer after the
         * last one.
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

    @Test
    fun theListHoldsTheServersEvaluations() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val branch = server.store.addBranch("Berlin Nord")
        val inspection = server.store.createInspection(user, branch["id"], "MSI_APP", "UNFINISHED")
        // The expected car name below is these four values joined by spaces in this order: make,
        // model, subModel, buildDate.
        server.store.update(inspection, "vehicle.model", mapOf("make" to "VW", "model" to "Golf", "subModel" to "GTI", "buildDate" to "2020-05"))
        val evaluations = koin.get<ObservableUseCase<CarEvaluationsParams, EvaluationResult>>(named("evaluationsUseCase"))

        // test() records every emission, so the loop below can look at all values seen so far.
        val results = evaluations.executeObservable(CarEvaluationsParams()).test()
        val deadline = System.currentTimeMillis() + 30_000
        // Idling runs the work posted to the main looper, and the sleep gives background threads
        // time; on timeout the loop just ends and the assertions decide.
        while (results.values().none { (it as? EvaluationResult.Success)?.data?.isNotEmpty() == true } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // The last Success is taken so that earlier ones, such as one with an empty list, are
        // skipped; if none arrived at all, last() throws and the test fails.
        val shown = results.values().filterIsInstance<EvaluationResult.Success>().last().data!!
        assertEquals(1, shown.size)
        assertEquals(inspection["inspectionId"], shown[0]!!.id)
        assertEquals("VW Golf GTI 2020-05", shown[0]!!.carName)
        assertEquals(EvaluationStatus.UNFINISHED, shown[0]!!.status)
    }
}
