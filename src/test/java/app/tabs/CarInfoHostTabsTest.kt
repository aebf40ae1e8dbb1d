package app.tabs

import app.data.db.EntityUpdater
import app.galvalio.GalvaLioEntity
import app.navigation5.PiOverviewDestination.CAR_INFO
import app.navigation5.PiOverviewDestination.GUARANTEED_PRICE
import app.navigation5.PiOverviewDestination.VIN
import app.navigation5.PiOverviewDestination.VIN_INFO
import com.brisavia.purchaseapp.PurchaseApp
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The PI car-information host's pages, through the tab use case of the app's Koin graph (the overview module that the
 * host's module loads): the guaranteed-price page comes last, and only for an inspection whose stored guaranteed-price
 * availability is not NOT_AVAILABLE.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class CarInfoHostTabsTest {

    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theGuaranteedPricePageIsListedOnlyWhereTheInspectionHasOne() {
        val dao = koin.get<EntityUpdater>().appDatabaseManager.appDatabase.galvaLioDao()
        // Room refuses the main thread for its blocking calls, as the app never makes them there
        Executors.newSingleThreadExecutor().submit {
            dao.insertGalvaLio(GalvaLioEntity(11, 7L, null, "NOT_AVAILABLE", null, null, null, null, null, emptyList()))
            dao.insertGalvaLio(GalvaLioEntity(12, 7L, null, "INSPECTION_ELIGIBLE", null, null, null, null, null, emptyList()))
        }.get()
        val tabs = koin.get<OverviewController>()

        val pages = runBlocking {
            tabs.produce(GetTabsParams(inspectionId = 11, licenseDealId = 7L)).getOrThrow().toList() to
                tabs.produce(GetTabsParams(inspectionId = 12, licenseDealId = 7L)).getOrThrow().toList()
        }

        assertEquals(listOf(VIN, VIN_INFO, CAR_INFO) to listOf(VIN, VIN_INFO, CAR_INFO, GUARANTEED_PRICE), pages)
    }
}
