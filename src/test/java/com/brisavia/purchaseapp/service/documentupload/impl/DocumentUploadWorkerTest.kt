/*
 * Builds a full document-upload run. The stub server gets a signed-in merchant and a verified
 * inspection whose car offers ADD_INVOICE. The session storage points at that inspection, and Room
 * gets a matching local inspection and car with no actions. A small JPEG is added through
 * ADD_DOCUMENT_USE_CASE, PurchaseDocumentsActivity is launched, and CloseUploadAction is
 * dispatched to its fragment's view model. The test polls GET_DOCUMENTS_USE_CASE until the upload
 * status is COMPLETE, then checks the server's submitted file list, stored upload and new status,
 * and the refreshed Room rows. It ends by checking that CLEAR_UPLOAD_STATUS_USE_CASE empties the
 * status.
 */
package com.brisavia.purchaseapp.service.documentupload.impl

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.car.model.CarAction
import app.car.model.CarEntity
import app.car.model.CarItem
import app.car.model.CarState
import app.docs.DocumentType
import app.inspection.model.InspectionEntity
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import app.documents.AddDocumentParams
import app.invoice2.CloseUploadAction
import app.invoice2.PurchaseDocumentsViewData
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents.PurchaseDocumentsFragment
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.host.PurchaseDocumentsActivity
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant
import upload.UploadProgress
import upload.UploadState

/**
 * Confirming the submission on the purchase documents screen queues the inspection's DocumentUploadWorker, which sends
 * the picked document to the upload URL that the gateway gives, submits it under that URL, and leaves the upload's stored
 * status complete, with the inspection's new status and its car's actions stored; clearing the status then hides it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class DocumentUploadWorkerTest {

    /**
     * One stub server is shared by the class, started before the first test and closed after the
     * last.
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
     * Koin is stopped after each test so that the next application builds its own graph.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls until the condition holds or 30 s of wall time pass, without failing by itself. Each
     * round runs every task already posted to the main looper, then sleeps 50 ms so worker threads
     * can progress.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Looks a producer up by its Koin name with star types and casts it to the wanted parameter
     * and result types. The cast is unchecked, so a wrong pair only fails once produce's result is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <P, R> useCase(name: String) =
        GlobalContext.get().get<ParamSuspendProducer<*, *>>(named(name)) as ParamSuspendProducer<P, R>

    @Test
    fun confirmingTheSubmissionSendsTheDocumentAndCompletesTheUploadWhoseStatusThenClears() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val koin = GlobalContext.get()
        // The same credentials version is written before sign-in as in the sign-out test.
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        // The inspection is created on the server under a new branch's id with source MSI_APP and
        // status VERIFIED; its id is read back from the returned map.
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "VERIFIED")
        val inspectionId = inspection["inspectionId"] as Int
        // Only the server's car offers ADD_INVOICE, while the local car below has no actions, so
        // the final Room check can only pass after a refresh from the gateway.
        server.store.update(inspection, "car.state", mapOf("actions" to listOf(mapOf("name" to "ADD_INVOICE"))))
        val storage = koin.get<EvaluationSessionStorage>()
        storage.saveInspectionId(inspectionId)
        // The session params are read back after saving the inspection id, so session.userId is
        // the user the app itself would use.
        val session: EvaluationParams = storage.getSessionParams()
        // the stored inspection and car, which the upload's end refreshes from the gateway (Room refuses the main thread)
        val database = koin.get<PurchaseLocalAppDatabase>(named("dbLocal"))
        val car = CarEntity(id = inspectionId, userId = session.userId, carItem = CarItem(CarState(
            channel = null, onsitePrice = null, properties = null, actions = emptyList(), bids = null, topBid = null,
            auctionType = null, purchasePrice = null, previousOffer = null, priviVio = null
        )))
        // get() blocks until both inserts have finished on the worker thread, so the rows exist
        // before the upload starts.
        Executors.newSingleThreadExecutor().submit {
            database.inspectionDao().insertInspection(InspectionEntity(inspectionId, "S-$inspectionId", session.userId, inspectionStatus = "VERIFIED", sourceType = "MSI_APP"))
            database.verificationSyncDao().saveVerification(car)
        }.get()
        // An 8 by 8 bitmap compressed as a JPEG at quality 90 gives a small real image file in the
        // cache directory.
        val picked = File(context.cacheDir, "registration.jpg")
        picked.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        runBlocking {
            // getOrThrow rethrows the use case's failure, so a rejected document fails the test
            // here.
            useCase<AddDocumentParams, Result<Unit>>("ADD_DOCUMENT_USE_CASE")
                .produce(AddDocumentParams(session.userId, inspectionId, DocumentType.SERVICE_DOCUMENT, listOf(Uri.fromFile(picked)))).getOrThrow()
        }

        val activity = Robolectric.buildActivity(PurchaseDocumentsActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostDocumentUploadFragment) as NavHostFragment
        // Waits until the nav host has shown PurchaseDocumentsFragment, whose view model receives
        // the action on the next line.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is PurchaseDocumentsFragment }
        (host.childFragmentManager.primaryNavigationFragment as PurchaseDocumentsFragment).viewModel.dispatchAction(CloseUploadAction)

        val getDocuments = useCase<EvaluationParams, Flow<PurchaseDocumentsViewData>>("GET_DOCUMENTS_USE_CASE")
        // Each call collects the flow's first emission afresh, so every poll reads the current
        // stored status.
        val status = { runBlocking { getDocuments.produce(session).first().uploadStatus } }
        idleUntil { status()?.state == UploadState.COMPLETE }
        // A progress of 1 of 1 matches the single document that was added.
        assertEquals(UploadState.COMPLETE to UploadProgress(1, 1), status()?.let { it.state to it.progress })
        // the document's cached copy went up as a JPEG under the URL that the submission names (the apps of earlier tests in
        // this process still listen to the shared local broadcasts, so the store may hold their uploads too)
        val submitted = ((server.store.inspection(inspectionId)["sections"] as Map<*, *>)["brivaVik"] as Map<*, *>)["fileList"] as List<*>
        assertEquals(listOf("registration.jpg"), submitted.map { (it as Map<*, *>)["fileName"] })
        val fileUrl = (submitted.single() as Map<*, *>)["fileUrl"] as String
        // single with a predicate fails if no stored upload, or more than one, has the key at the
        // end of the submitted URL.
        val upload = server.store.uploads.entries.single { fileUrl.endsWith("/uploads/${it.key}") }
        // Only the upload's first two bytes are compared, not the whole file.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), upload.value.bytes.take(2))
        assertEquals("WAITING_VERIFICATION", server.store.inspection(inspectionId)["status"])
        // and the inspection's status and its car's actions are stored as the gateway has them after the submission
        val stored = Executors.newSingleThreadExecutor().submit(Callable {
            database.inspectionDao().observeByIdFlow(inspectionId, session.userId).blockingGet()?.inspectionStatus to
                database.verificationSyncDao().observeVerification(inspectionId, session.userId).blockingGet()?.carItem?.carState?.actions
        }).get()
        assertEquals("WAITING_VERIFICATION" to listOf(CarAction("ADD_INVOICE")), stored)

        // After the clear, the same flow's first emission has no upload status.
        runBlocking { useCase<EvaluationParams, Result<Unit>>("CLEAR_UPLOAD_STATUS_USE_CASE").produce(session).getOrThrow() }
        assertNull(status())
    }
}
