/*
 * Sends the image enqueue broadcast directly and waits until the stub server holds any upload. It
 * then compares each distinct uploaded body with the photo's four bytes. Each test first clears
 * the server's upload map, since the server and its map live for the whole class. The third test
 * signs in, creates an inspection and fetches it into the local database, then changes the
 * server's stock number. Its input has an empty stock number, so the worker must take the
 * gateway's number and save it locally.
 */
package com.brisavia.purchaseapp.service.imageupload.workers

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.brisavia.purchaseapp.PurchaseApp
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.params.FetchInspectionParams
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import imageupload.ImageWorkerInput
import java.io.File
import java.util.concurrent.Executors
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import stubs.server.signInMerchant

/**
 * A picture queued for upload (the broadcast that the inspection sync sends) is taken by the scheduler that
 * PurchaseApp sets up, whose ImageUploadWorker posts it to the car's image endpoint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class ImageUploadWorkerTest {

    /**
     * One stub server is shared by all tests, started before the first and closed after the last.
     */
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

    /**
     * Koin is stopped after each test so the next application starts a fresh graph.
     */
    @After
    fun stopApp() = stopKoin()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The getter rewrites the file on every read, so each use of photo gives the same path holding
     * the same four bytes.
     */
    private val photo get() = File(context.filesDir, "front.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }

    /**
     * Waits up to 20 s of wall time for the first upload, running the main looper's posted tasks
     * and sleeping 50 ms per round. On timeout it returns silently, leaving the failure to
     * assertUploaded.
     */
    private fun enqueue(input: ImageWorkerInput) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("IMAGE_UPLOAD_ENQUEUE_ACTION").putExtra("WORK_INPUT_LIS_KEY", arrayListOf(input)))
        val deadline = System.currentTimeMillis() + 20_000
        while (server.store.uploads.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** LocalBroadcastManager is process-wide, so an earlier test's app may take the picture too: each upload is it. */
    private fun assertUploaded() =
        assertEquals(listOf(listOf<Byte>(1, 2, 3, 4)), server.store.uploads.values.map { it.bytes.toList() }.distinct())

    @Test
    fun aQueuedPictureIsPostedToTheCarsImageEndpoint() {
        server.store.uploads.clear()
        // No sign-in or server inspection is set up here; the check rests only on what the server
        // received.
        enqueue(ImageWorkerInput("5#${photo.path}", 7, "SN-7", 3L, photo.path, "front"))
        assertUploaded()
    }

    @Test
    fun anEmptyQueueSchedulesNothing() {
        server.store.uploads.clear()
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("IMAGE_UPLOAD_ENQUEUE_ACTION").putExtra("WORK_INPUT_LIS_KEY", arrayListOf<ImageWorkerInput>()))
        // A single idle runs what the broadcast posted; there is no polling, since no upload is
        // expected.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.store.uploads.isEmpty())
    }

    @Test
    fun aPictureWithoutStockNumberTakesTheGatewaysAndStoresItFirst() {
        server.store.uploads.clear()
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "WAITING_PRICE")
        val id = inspection["inspectionId"] as Int
        // The fetch stores the inspection locally before the server's stock number changes, so the
        // local copy starts without SN-NEW.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<*>>>(named("FetchInspectionUseCase")).executeObservable(
            FetchInspectionParams(user.id, id)).blockingFirst()
        // Changed only after the fetch, so SN-NEW can reach the database only through the worker's
        // own lookup.
        server.store.put(inspection, "car.stockNumber", "SN-NEW")

        enqueue(ImageWorkerInput("5#${photo.path}", id, "", user.id, photo.path, "front"))

        assertUploaded()
        val database = koin.get<PurchaseLocalAppDatabase>(named("dbLocal"))
        // The query runs on a worker thread and get() blocks for its result, because Room refuses
        // the main thread.
        assertEquals("SN-NEW", Executors.newSingleThreadExecutor().submit<String?> {
            database.inspectionDao().observeByIdFlow(id, user.id).blockingGet()?.stockNumber
        }.get())
    }
}
