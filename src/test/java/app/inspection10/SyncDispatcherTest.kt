/*
 * Uses PurchaseApp's Koin graph to get SyncDispatcher. The test calls scheduleSync with an
 * uploaded url, the local path, an entity holding a picture at that path and a false flag. It then
 * loads the pending entities for the same ids. Both calls run in one block on a worker thread, and
 * the result is the loaded list.
 */
package app.inspection10

import app.data.db.DatabaseSyncManager
import app.sync4.SyncParams
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import inspection.pictures.AdditionalPicturesEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * An upload result points a pending entity's file at its uploaded url and stores it, through PurchaseApp's Koin graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class SyncDispatcherTest {

    /**
     * A getter, so each use reads the context that the current test's application started.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun anUploadedPictureIsStoredInPendingUnderItsUrl() {
        val dispatcher = koin.get<SyncDispatcher>()
        // The picture's absoluteUrl equals the local path passed to scheduleSync, and ids 7 and 3L
        // match the SyncParams used to load.
        val pictures = AdditionalPicturesEntity(7, 3L, additionalPictures = listOf(VehicleImageInput(absoluteUrl = "/pictures/front.jpg", mimeType = "JPG")))

        // The value returned by the block, the pending entities, is handed back through the
        // future.
        val stored = offMainThread {
            dispatcher.scheduleSync("https://uploads.example/front.jpg", "/pictures/front.jpg", pictures, false)
            koin.get<DatabaseSyncManager>().loadPendingEntities(SyncParams(7, 3L, false))
        }

        // single() fails unless exactly one AdditionalPicturesEntity is pending for these ids.
        val storedPictures = stored.filterIsInstance<AdditionalPicturesEntity>().single()
        assertEquals("https://uploads.example/front.jpg", storedPictures.additionalPictures!!.single().absoluteUrl)
    }

    /** Room refuses queries on the main thread. */
    private fun <T> offMainThread(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()
}
