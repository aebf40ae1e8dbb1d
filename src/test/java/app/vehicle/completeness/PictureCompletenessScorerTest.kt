package app.vehicle.completeness

import app.analysis.AnalysersHolder
import app.data.db.DatabaseSyncManager
import app.sync4.SyncParams
import app.vehicle.entity.ElbeVoEntity
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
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
 * The progress of the overview's pictures section (the pictures analyser of PurchaseApp's AnalysersHolder): the
 * taken pictures count against twelve, the trunk and navigation system pictures not at all, a picture without a
 * file not as taken.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class PictureCompletenessScorerTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun takenPicturesCountAgainstTwelveWithoutTrunkAndNavigation() {
        val koin = GlobalContext.get()
        val databases = koin.get<DatabaseSyncManager>()
        fun picture(area: String, url: String) = VehicleImageInput(absoluteUrl = url, area = area, mimeType = "image/jpeg")
        val pictures = List(6) { picture("AREA_$it", "/files/$it.jpg") } + picture("AREA_6", "") +
            picture(VehicleImageArea.TRUNK.name, "/files/trunk.jpg") +
            picture(VehicleImageArea.NAVIGATION_SYSTEM.name, "/files/navigation.jpg")
        var progress = -1
        // Room refuses the main thread
        thread {
            databases.pending.inspectionServiceApi().save(ElbeVoEntity(5, 7L, 0L, pictures, emptyList()))
            progress = databases.analyse(SyncParams(5, 7L, true), koin.get<AnalysersHolder>().elbeVoAnalyser)
        }.join()

        // 6 of 12
        assertEquals(50, progress)
    }
}
