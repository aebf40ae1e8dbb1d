/*
 * Drives the SyncListener from PurchaseApp's Koin graph through local broadcasts, with one
 * BackendServer per class and Koin stopped after each test. Before each test, the unique sync work
 * for inspection 7 is cancelled and pruned. One test broadcasts a successful upload and waits for
 * a remote path and a queued sync. The other broadcasts an upload error and waits for the failure
 * subject. Both poll the main looper against a 20-second deadline.
 */
package inspection.sync

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.mediasync.MediaSyncRepository
import app.sync4.SyncListener
import app.sync4.SyncParams
import com.brisavia.purchaseapp.PurchaseApp
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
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
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The upload results that the app's SyncListener (SyncRegistrar, from PurchaseApp's Koin graph) receives as local broadcasts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class SyncRegistrarTest {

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

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val koin get() = GlobalContext.get()

    /**
     * WorkManager is process-wide: an earlier test's upload of inspection 7's picture (ImageUploadWorkerTest) leaves its
     * inspection sync queued under the same unique name, which would pass for this test's.
     */
    @Before
    fun clearTheQueuedSync() {
        WorkManager.getInstance(context).run {
            // result.get() blocks until the cancel is applied, so pruneWork then finds the work
            // finished and removes it.
            cancelUniqueWork("INSPECTION_SYNC_WORKER_TAG7").result.get()
            pruneWork().result.get()
        }
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun anUploadedImageIsMarkedSyncedAndTheInspectionSyncIsQueuedAgain() {
        // The listener is resolved only so that it exists before the broadcast is sent; its
        // reference is not kept.
        koin.get<SyncListener>()
        val media = koin.get<MediaSyncRepository>()
        // startSync gets the same inspection, user and picture path that the broadcast below
        // reports.
        offMainThread { media.startSync(7, 3L, "/pictures/front.jpg") }

        // The response id joins a number and the picture path with '#'; the path part matches the
        // one passed to startSync.
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("IMAGE_UPLOAD_RESULT_ACTION")
                .putExtra("IMAGE_UPLOAD_RESPONSE_ID_KEY", "11#/pictures/front.jpg")
                .putExtra("IMAGE_UPLOAD_RESULT_URL_KEY", "https://uploads.example/front.jpg")
                .putExtra("IMAGE_UPLOAD_INSPECTION_ID_KEY", 7)
                .putExtra("IMAGE_UPLOAD_USER_ID_KEY", 3L)
        )

        val queued = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("INSPECTION_SYNC_WORKER_TAG7").get() }
        val synced = { offMainThread { media.findDoneStatus(7, 3L, "/pictures/front.jpg")?.remotePath } }
        // LocalBroadcastManager is process-wide too: an earlier test's SyncListener may queue the sync before this one's marks the picture
        waitUntil { queued().isNotEmpty() && synced() != null }
        assertEquals("https://uploads.example/front.jpg", synced())
        // The before hook emptied this unique name, so one entry means a single enqueue after the
        // broadcast.
        assertEquals(1, queued().size)
    }

    @Test
    fun aFailedImageUploadIsReportedWithItsInspection() {
        koin.get<SyncListener>()
        val failed = koin.get<BehaviorSubject<SyncParams>>(named("imageUploadFailed"))

        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("IMAGE_UPLOAD_ERROR_ACTION")
                .putExtra("IMAGE_UPLOAD_INSPECTION_ID_KEY", 7)
                .putExtra("IMAGE_UPLOAD_USER_ID_KEY", 3L)
                .putExtra("IMAGE_UPLOAD_ERROR_REQUEST_KEY", "11#/pictures/front.jpg")
        )

        // failed is a BehaviorSubject, so its value holds the latest emission and can be polled;
        // null means nothing has been reported yet.
        waitUntil { failed.value != null }
        assertEquals(SyncParams(7, 3L, true), failed.value)
    }

    /** Room refuses queries on the main thread. */
    private fun <T> offMainThread(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    /**
     * Idles the main looper between checks so that posted work and broadcast deliveries run. After
     * 20 seconds it returns without failing and leaves the report to the assertion that follows.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
