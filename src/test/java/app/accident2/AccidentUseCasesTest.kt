/*
 * Drives the accident use cases from the app's Koin graph against a local backend stub. One saves
 * the answers for inspection 11 and user 3, another adds two invoice photo paths, and a third is
 * observed until each change shows up. Each step waits for the observed state before the next
 * begins, so the photos are added to answers already stored. The server is shared by the class,
 * and Koin is stopped after each test.
 */
package app.accident2

import accident.GetAccidentParams
import accident.SaveAccidentsParams
import app.accident.model.AccidentDateState
import app.accident.model.AccidentIA
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.usecase.ParamSuspendProducer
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
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import java.util.concurrent.TimeUnit

/**
 * The service section's accident answers, through the use cases that the app's accidentModule (app.di15) registers
 * over app.accident2.AccidentRepositoryImpl: saved answers and the invoice photos added to them are what the
 * accident screen observes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class AccidentUseCasesTest {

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
     * A getter rather than a stored value: it reads GlobalContext on every use, so each test gets
     * the graph that is current, not one from a stopped Koin.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun savedAnswersAndAddedInvoicePhotosAreObserved() {
        // Each use case is looked up by its qualifier name, with the type it is registered under.
        val save = koin.get<ExecutorTask<SaveAccidentsParams>>(named("AccidentSaveUseCase"))
        val addImages = koin.get<ParamSuspendProducer<AddImagesParams, Result<Unit>>>(named("AccidentAddImageUseCase"))
        val answers = AccidentIA(
            wasInAccident = true,
            wasRepaired = true,
            repairedBy = "INDEPENDENT",
            repairCost = "1200",
            isRepairCostsAvailable = true
        )

        // Nothing shows when the save has finished, so the next line waits on the observed state.
        save.execute(SaveAccidentsParams(11, 3L, answers))
        // Blocks until the saved answers are visible; only then are the photos added.
        observed(11) { it.accident.wasInAccident == true }
        // produce is suspending, so runBlocking holds the test until the add returns.
        runBlocking { addImages.produce(AddImagesParams(11, 3L, -1, listOf("/photos/invoice1.jpg", "/photos/invoice2.jpg"))) }
        // States with fewer than two invoice images are skipped until both paths show up.
        val state = observed(11) { it.accident.invoiceImages?.size == 2 }

        // The four fields are compared as one list, so a single failure shows all of them at once.
        assertEquals(
            listOf(true, "INDEPENDENT", "1200", listOf("/photos/invoice1.jpg", "/photos/invoice2.jpg")),
            listOf(state.accident.wasRepaired, state.accident.repairedBy, state.accident.repairCost,
                state.accident.invoiceImages?.map { it.imagePath })
        )
    }

    /**
     * Subscribes afresh to the observed state of the inspection for user 3, drops the states that
     * fail done, and blocks on the first that passes. If none comes within 20 seconds, the timeout
     * raises an error, so the test fails instead of hanging.
     */
    private fun observed(inspectionId: Int, done: (AccidentDateState) -> Boolean): AccidentDateState =
        koin.get<ObservableUseCase<GetAccidentParams, AccidentDateState>>(named("AccidentGetUseCase"))
            .executeObservable(GetAccidentParams(inspectionId, 3L))
            .filter(done)
            .timeout(20, TimeUnit.SECONDS)
            .blockingFirst()
}
