package com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.docs.DocumentType
import app.documents.AddDocumentParams
import app.invoice2.PurchaseDocumentsViewData
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.host.PurchaseDocumentsActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import upload.UploadProgress
import upload.UploadState

/**
 * The purchase documents screen opens for the evaluated inspection (its view model built from PurchaseApp's Koin graph),
 * and starting the upload of a picked document marks it running with none of one document sent and queues the
 * inspection's upload worker; clearing the status hides it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class PurchaseDocumentsUploadTest {

    @After
    fun stopApp() = stopKoin()

    @Suppress("UNCHECKED_CAST")
    private fun <P, R> useCase(name: String) =
        GlobalContext.get().get<ParamSuspendProducer<*, *>>(named(name)) as ParamSuspendProducer<P, R>

    @Test
    fun theScreenOpensAndStartingTheUploadMarksItRunningAndQueuesTheWorker() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val storage = GlobalContext.get().get<EvaluationSessionStorage>()
        storage.saveInspectionId(42)
        val activity = Robolectric.buildActivity(PurchaseDocumentsActivity::class.java).setup().get()
        val navController = Navigation.findNavController(activity, R.id.navHostDocumentUploadFragment)
        val deadline = System.currentTimeMillis() + 5_000
        while (navController.currentDestination?.id != R.id.purchase_documents_fragment && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertEquals(R.id.purchase_documents_fragment, navController.currentDestination?.id)

        val session: EvaluationParams = storage.getSessionParams()
        val picked = File(context.cacheDir, "registration.jpg")
        picked.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val getDocuments = useCase<EvaluationParams, Flow<PurchaseDocumentsViewData>>("GET_DOCUMENTS_USE_CASE")
        runBlocking {
            useCase<AddDocumentParams, Result<Unit>>("ADD_DOCUMENT_USE_CASE")
                .produce(AddDocumentParams(session.userId, 42, DocumentType.SERVICE_DOCUMENT, listOf(Uri.fromFile(picked)))).getOrThrow()
            useCase<EvaluationParams, Result<Unit>>("START_UPLOAD_USE_CASE").produce(session).getOrThrow()

            val status = getDocuments.produce(session).first().uploadStatus!!
            assertEquals(UploadState.RUNNING to UploadProgress(0, 1), status.state to status.progress)
            assertEquals(1, WorkManager.getInstance(context).getWorkInfosByTag("DOCUMENT_UPLOAD_WORKER_TAG42").get().size)

            useCase<EvaluationParams, Result<Unit>>("CLEAR_UPLOAD_STATUS_USE_CASE").produce(session).getOrThrow()
            assertNull(getDocuments.produce(session).first().uploadStatus)
        }
    }
}
