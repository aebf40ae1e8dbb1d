package app.evaluation2

import app.data.db.EntityUpdater
import app.galvalio.GalvaLioEntity
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureoverviewpi.domain.usecase.GalvaLioNotSetError
import com.brisavia.purchaseapp.featureoverviewpi.ui.OverviewFragment
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Submitting a PI (the submit use case of app.di7's services module, from the app's Koin graph with the PI overview's
 * module, on the module's guaranteed-price reader): a PI whose car is eligible for the guaranteed price is not
 * submitted while the guaranteed price has not been answered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class SubmitPiUseCaseTest {

    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun anEligiblePiIsNotSubmittedBeforeItsGuaranteedPriceIsAnswered() {
        // The PI overview's module (its repositories), which nothing in the build loads yet
        loadKoinModules(OverviewFragment.overviewModule)
        val dao = koin.get<EntityUpdater>().appDatabaseManager.appDatabase.galvaLioDao()
        // Room refuses the main thread for its blocking calls, as the app never makes them there
        Executors.newSingleThreadExecutor().submit {
            dao.insertGalvaLio(GalvaLioEntity(12, 7L, null, "INSPECTION_ELIGIBLE", null, null, null, null, null, emptyList()))
        }.get()

        val result = runBlocking { koin.get<SubmitPiUseCase>().produce(EvaluationParams(userId = 7L, inspectionId = 12)).first() }

        assertTrue(result.toString(), (result as? Failure)?.exception is GalvaLioNotSetError)
    }
}
