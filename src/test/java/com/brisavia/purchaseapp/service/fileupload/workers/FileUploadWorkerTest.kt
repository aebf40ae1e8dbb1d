package com.brisavia.purchaseapp.service.fileupload.workers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.fileupload.FileWorkerInput
import app.mediasync.MediaSyncRepository
import app.params.FetchInspectionParams
import app.sync4.SyncListener
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import com.brisavia.purchaseapp.LocalBroadcasts
import com.brisavia.purchaseapp.PurchaseApp
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors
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
import stubs.server.Store
import stubs.server.signInMerchant

/**
 * A report queued for upload (the broadcast that the inspection sync sends) is taken by the scheduler that
 * PurchaseApp sets up, whose FileUploadWorker posts it as a PDF to the car's inspection-file endpoint; the app's sync
 * listener then marks the file's sync done under the URL that the server gives. Without a stock number,
 * StockNumberRetrieverWorker first takes the gateway's and stores it on the local inspection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class FileUploadWorkerTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalBroadcasts.reset()
            server = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stopApp() {
        WorkManager.getInstance(context).cancelAllWork().result.get()
        stopKoin()
        LocalBroadcasts.reset()
    }

    /** Broadcasts a report as the inspection sync does and gives the upload that its sync was marked done under. */
    private fun uploadReport(inspectionId: Int, userId: Long, stockNumber: String): Store.Upload {
        GlobalContext.get().get<SyncListener>()
        val media = GlobalContext.get().get<MediaSyncRepository>()
        val uri = Uri.fromFile(File(context.filesDir, "report.pdf").apply { writeBytes("%PDF-1.4 job50".toByteArray()) }).toString()

        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("FILE_UPLOAD_ENQUEUE_ACTION").putExtra("FILE_WORK_INPUT_LIS_KEY",
            arrayListOf(FileWorkerInput("9#$uri", inspectionId, stockNumber, userId, uri, "vehicle__report"))))

        val done = { offMainThread { media.findDoneStatus(inspectionId, userId, uri) } }
        val deadline = System.currentTimeMillis() + 20_000
        while (done() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return server.store.uploads.getValue(done()!!.remotePath!!.substringAfterLast('/'))
    }

    /** Room refuses queries on the main thread. */
    private fun <T> offMainThread(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    @Test
    fun aQueuedReportIsPostedToTheCarsInspectionFileEndpointAndItsSyncMarkedDone() {
        val upload = uploadReport(9, 3L, "SN-9")
        assertEquals(listOf("report.pdf", "application/pdf", "%PDF-1.4 job50"), listOf(upload.name, upload.contentType, String(upload.bytes)))
    }

    @Test
    fun aReportWithoutStockNumberTakesTheGatewaysAndStoresItFirst() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "WAITING_PRICE")
        val id = inspection["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<*>>>(named("FetchInspectionUseCase")).executeObservable(
            FetchInspectionParams(user.id, id)).blockingFirst()
        server.store.put(inspection, "car.stockNumber", "SN-NEW")

        assertEquals("%PDF-1.4 job50", String(uploadReport(id, user.id, "").bytes))
        val database = koin.get<PurchaseLocalAppDatabase>(named("dbLocal"))
        assertEquals("SN-NEW", offMainThread { database.inspectionDao().observeByIdFlow(id, user.id).blockingGet()?.stockNumber })
    }
}
