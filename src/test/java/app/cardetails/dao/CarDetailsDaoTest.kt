package app.cardetails.dao

import app.data.db.DatabaseSyncManager
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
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
 * The car details of the local database that PurchaseApp's Koin graph opens (CarDetailsDaoImpl and the
 * CarDetailDaoImpl2 repository over the same car_details table): a row with all 32 columns set comes back whole
 * through each of their reads, and a delete removes a row only where both its inspection and its user match.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class CarDetailsDaoTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aStoredCarDetailIsReadBackWholeAndDeletedPerUser() {
        val database = GlobalContext.get().get<DatabaseSyncManager>().local
        val dao = database.carDetailDao()
        val saved = CarDetailEntity(
            5, 7L, 3L, "WVWZZZ1KZ9W000001", "9", "N-12", "B-XY 12", "DE", "VW", "Golf", "2019", "HATCHBACK",
            "1.6 TDI", "Golf VII", "scratch", 1, "120000", "CLHA", 1.5f, 85, 116, "fuel_diesel", "DIESEL", 4, 6,
            "gearbox_manual", "FWD", "MANUAL", "FR", "body_hatchback", "drive_fwd", "[1,2]"
        )
        val reads = ArrayList<CarDetailEntity?>()
        val afterDeletes = ArrayList<CarDetailEntity?>()
        // Room refuses the main thread
        thread {
            dao.insertCarDetail(saved)
            dao.insertCarDetail(saved.copy(id = 6))
            dao.deleteCarDetail(6, 7L)
            dao.deleteCarDetail(5, 8L)
            afterDeletes += dao.getCarDetail(6, 7L)
            runBlocking {
                reads += dao.getCarDetail(5, 7L)
                reads += dao.observeCarDetail(5, 7L).blockingGet()
                reads += dao.fetchCarDetail(5, 7L)
                reads += database.carDetailRepository().fetchCarDetail(5, 7L)
                reads += database.carDetailRepository().observeCarDetail(5, 7L).first()
            }
        }.join()

        assertEquals(List(5) { saved }, reads)
        assertEquals(listOf(null), afterDeletes)
    }
}
