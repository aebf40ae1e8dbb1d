package com.brisavia.purchaseapp.service.fileupload.workers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import app.fileupload.FileWorkerInput
import com.brisavia.purchaseapp.PurchaseApp
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * Job 50: a report file queued for upload (the broadcast that the inspection sync sends) is taken by the scheduler that
 * PurchaseApp sets up, whose FileUploadWorker posts it as a PDF to the car's inspection-file endpoint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class FileUploadWorkerTest {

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

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aQueuedReportIsPostedToTheCarsInspectionFileEndpoint() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val report = File(context.filesDir, "report.pdf").apply { writeBytes("%PDF-1.4 job50".toByteArray()) }
        val uri = Uri.fromFile(report).toString()
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("FILE_UPLOAD_ENQUEUE_ACTION")
            .putExtra("FILE_WORK_INPUT_LIS_KEY", arrayListOf(FileWorkerInput("9#$uri", 9, "SN-9", 3L, uri, "vehicle__report"))))
        val sent = { server.store.uploads.values.filter { it.name == "report.pdf" && String(it.bytes) == "%PDF-1.4 job50" } }
        val deadline = System.currentTimeMillis() + 20_000
        while (sent().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // earlier tests' apps still hear the shared local broadcasts and may post the same file: each such upload is it
        assertEquals(setOf("application/pdf"), sent().map { it.contentType }.toSet())
    }
}
