package app.scoring

import app.analysis.AnalysersHolder
import app.data.db.DatabaseSyncManager
import app.sync4.SyncParams
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The progress of the overview's documents section (the service analyser of PurchaseApp's AnalysersHolder, over the
 * databases of its DatabaseSyncManager): only the follow-up questions that the service's answers open count, and a
 * repaired accident asks for its repairer and, unless the costs are marked unavailable, its cost.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class ServiceAndAccidentScoreRuleTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun onlyTheOpenedFollowUpsOfServiceAndAccidentCount() {
        val koin = GlobalContext.get()
        val databases = koin.get<DatabaseSyncManager>()
        val book = VehicleImageInput(absoluteUrl = "/files/book.jpg", mimeType = "image/jpeg")
        // Of the service's ten applicable answers seven are given (the appointment's mileage, the inspection expiry
        // and the engine are not); the belt's and the mileage manipulation's follow-ups are not opened
        val service = ServiceEntity(
            5, 7L, paperServiceBookAvailable = 1, paperServiceBookImages = listOf(book), selectedAppointmentId = "ALL",
            selectedAppointmentDate = "2024-03-01", driveBeltWasChanged = 0, driveBeltDate = null, driveBeltMileage = null,
            isRoadworthy = 1, isMileageManipulated = 0
        )
        // Two of three: repaired, by nobody named, costs marked unavailable
        val accident = AccidentEntity(5, 7L, wasInAccident = true, repairStatus = "REPAIRED", isRepairCostsAvailable = false)
        var progress = -1
        // Room refuses the main thread
        thread {
            databases.pending.serviceDao().insertService(service)
            databases.pending.accidentDao().insertAccident(accident)
            progress = databases.analyse(SyncParams(5, 7L, true), koin.get<AnalysersHolder>().serviceAnalyser)
        }.join()

        // (0.7 + 2/3) / 2
        assertEquals(68, progress)
    }
}
