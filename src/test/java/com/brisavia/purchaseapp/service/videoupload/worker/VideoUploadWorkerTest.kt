/*
 * Signs in, creates an inspection on the stub server and resolves SyncListener before sending the
 * video enqueue broadcast for an eight-byte mp4 file. It polls MediaSyncRepository from a worker
 * thread until a done status for the file's path appears. Then it takes the upload key after the
 * last slash of that status's remote path and compares the stored content type and bytes with the
 * file. Between tests all WorkManager work is cancelled and Koin is stopped; LocalBroadcasts is
 * reset before the class and after each test.
 */
package com.brisavia.purchaseapp.service.videoupload.worker

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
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
import stubs.server.signInMerchant
import video.upload.VideoWorkerInput

/**
 * A video queued for upload (the broadcast that the inspection sync sends) is taken by the handler that
 * PurchaseApp sets up (VideoServiceComponents), whose VideoUploadWorker asks the gateway for the inspection's upload
 * target and puts the video there; the app's sync listener then marks the video's sync done under that target's URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class VideoUploadWorkerTest {

    /**
     * One stub server serves the class, started before the test and closed after it.
     */
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The reset runs before the server starts, ahead of any application the test builds.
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
        // result.get() blocks until the cancellation has been applied, before Koin is stopped.
        WorkManager.getInstance(context).cancelAllWork().result.get()
        stopKoin()
        LocalBroadcasts.reset()
    }

    @Test
    fun aQueuedVideoIsPutToItsUploadTargetAndItsSyncMarkedDone() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "WAITING_PRICE")["inspectionId"] as Int
        // The returned listener is not used; only the lookup is needed, and it happens before the
        // broadcast is sent.
        koin.get<SyncListener>()
        val media = koin.get<MediaSyncRepository>()
        // The file's whole content is compared with the stored upload at the end, so any change to
        // these bytes shows up there.
        val video = File(context.filesDir, "engine.mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 8, 'f'.code.toByte(), 't'.code.toByte(), 'y'.code.toByte(), 'p'.code.toByte())) }

        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("VIDEO_UPLOAD_ENQUEUE_ACTION")
            .putExtra("INPUT_KEY_VIDEO_UPLOAD_INPUT", arrayListOf(VideoWorkerInput(id, 11L, user.id, video.path, "mp4"))))

        // Each call runs the query on a new single-thread executor and blocks for it, because Room
        // refuses the main thread.
        val done = { Executors.newSingleThreadExecutor().submit(Callable { media.findDoneStatus(id, user.id, video.path) }).get() }
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for up to 20 s of wall time, running the main looper's posted tasks and sleeping
        // 50 ms per round.
        while (done() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The !! fails the test if no done status appeared in time, and getValue throws if the
        // server stored nothing under that key.
        val upload = server.store.uploads.getValue(done()!!.remotePath!!.substringAfterLast('/'))
        // Comparing one pair reports a wrong content type and wrong bytes in the same failure
        // message.
        assertEquals("video/mp4" to video.readBytes().toList(), upload.contentType to upload.bytes.toList())
    }
}
