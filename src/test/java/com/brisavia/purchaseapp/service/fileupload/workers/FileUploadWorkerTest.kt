package com.brisavia.purchaseapp.service.fileupload.workers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.fileupload.FileWorkerInput
import app.mediasync.MediaSyncRepository
import app.sync4.SyncListener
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * Job 50: a report queued for upload (the broadcast that the inspection sync sends) is taken by the scheduler that
 * PurchaseApp sets up, whose FileUploadWorker posts it as a PDF to the car's inspection-file endpoint; the app's sync
 * listener then marks the file's sync done under the URL that the server gives.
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

    @Test
    fun aQueuedReportIsPostedToTheCarsInspectionFileEndpointAndItsSyncMarkedDone() {
        GlobalContext.get().get<SyncListener>()
        val media = GlobalContext.get().get<MediaSyncRepository>()
        val uri = Uri.fromFile(File(context.filesDir, "report.pdf").apply { writeBytes("%PDF-1.4 job50".toByteArray()) }).toString()

        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("FILE_UPLOAD_ENQUEUE_ACTION")
            .putExtra("FILE_WORK_INPUT_LIS_KEY", arrayListOf(FileWorkerInput("9#$uri", 9, "SN-9", 3L, uri, "vehicle__report"))))

        val done = { Executors.newSingleThreadExecutor().submit(Callable { media.findDoneStatus(9, 3L, uri) }).get() }
        val deadline = System.currentTimeMillis() + 20_000
        while (done() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val upload = server.store.uploads.getValue(done()!!.remotePath!!.substringAfterLast('/'))
        assertEquals(listOf("report.pdf", "application/pdf", "%PDF-1.4 job50"), listOf(upload.name, upload.contentType, String(upload.bytes)))
    }
}
