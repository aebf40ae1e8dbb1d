package carinfo

import android.os.Looper
import app.data.db.EntityUpdater
import app.galvalio.GalvaLioEntity
import app.navigation5.PiOverviewDestination
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.PurchaseApp
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The PI car-information host's view model as its fragment gets it from the app's Koin graph (its navigator, the
 * overview's NavigationController, on the data module's section listener and GlobalNavigator): it lists the
 * inspection's pages as tabs, the first one selected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class CarInfoHostViewModelTest {

    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theHostListsTheInspectionsPagesWithTheFirstSelected() {
        val dao = koin.get<EntityUpdater>().appDatabaseManager.appDatabase.galvaLioDao()
        // Room refuses the main thread for its blocking calls, as the app never makes them there
        Executors.newSingleThreadExecutor().submit {
            dao.insertGalvaLio(GalvaLioEntity(12, 7L, null, "INSPECTION_ELIGIBLE", null, null, null, null, null, emptyList()))
        }.get()

        val viewModel = koin.get<CarInfoHostViewModel> { parametersOf(EvaluationParams(userId = 7L, inspectionId = 12), 0) }
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.stateFlow.value.tabs.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(
            PiOverviewDestination.entries.map { it.label to it.navDestination }.zip(
                listOf(TabState.SELECTED, TabState.DEFAULT, TabState.DEFAULT, TabState.DEFAULT)
            ),
            viewModel.stateFlow.value.tabs.map { (it.item.translationKey to it.item.position) to it.state },
        )
    }
}
