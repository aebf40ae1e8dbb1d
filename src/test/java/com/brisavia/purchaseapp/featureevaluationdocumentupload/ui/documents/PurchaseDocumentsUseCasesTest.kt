/*
 * Drives the documents screen's add, list, remove and save use cases straight from the Koin graph
 * that the Robolectric-run app starts, with no screen involved. Each test writes a small JPEG into
 * the cache directory and adds it through ADD_DOCUMENT_USE_CASE. It then checks what was stored by
 * taking the first emission of GET_DOCUMENTS_USE_CASE's flow for the same user and inspection.
 */
package com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.docs.DocumentType
import app.docs.PurchaseDocuments
import app.documents.AddDocumentParams
import app.invoice2.PurchaseDocumentsViewData
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.PurchaseApp
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The purchase documents screen's use cases as its view model takes them from PurchaseApp's Koin graph: a picked file
 * added as a supporting document is listed under its name (with no upload yet) from the local database, and removed again.
 * An invoice's number and date, saved through the screen's save use case, are listed from its row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PurchaseDocumentsUseCasesTest {

    /**
     * The application starts Koin's global context again for each test, so it is stopped here; the
     * next test's start must not find one still running.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * These are the same ids as the AddDocumentParams below (user 7, inspection 42), so the
     * listing reads back exactly the rows the add wrote.
     */
    private val session = EvaluationParams(userId = 7L, inspectionId = 42)

    /**
     * Koin holds use cases under the wildcard ParamSuspendProducer type, told apart only by
     * qualifier name. The cast restores P and R, which are erased, so a wrong type only fails once
     * produce's result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <P, R> useCase(name: String) =
        GlobalContext.get().get<ParamSuspendProducer<*, *>>(named(name)) as ParamSuspendProducer<P, R>

    @Test
    fun aPickedDocumentIsListedUnderItsNameAndCanBeRemoved() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val picked = File(context.cacheDir, "registration.jpg")
        picked.outputStream().use {
            // An 8×8 bitmap compressed as JPEG gives the add use case a real image file to read;
            // the file's name is what the listing must show.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val addDocument = useCase<AddDocumentParams, Result<Unit>>("ADD_DOCUMENT_USE_CASE")
        val getDocuments = useCase<EvaluationParams, Flow<PurchaseDocumentsViewData>>("GET_DOCUMENTS_USE_CASE")
        val removeDocument = useCase<Int, Unit>("REMOVE_DOCUMENT_USE_CASE")

        runBlocking {
            // getOrThrow makes a failed add fail here, not later at the listing assertion.
            addDocument.produce(AddDocumentParams(7L, 42, DocumentType.SERVICE_DOCUMENT, listOf(Uri.fromFile(picked)))).getOrThrow()
            // first() takes a single emission, which is the stored state right after the add.
            val shown = getDocuments.produce(session).first()
            assertEquals(listOf("registration.jpg"), shown.documents.documents.map { it?.name })
            assertTrue(shown.documents.invoices.isEmpty())
            // No upload has been started, so the view data carries no upload status.
            assertNull(shown.uploadStatus)

            // The row's id is assigned on insert, so it is taken from the listing rather than
            // assumed.
            removeDocument.produce(shown.documents.documents.single()!!.id!!)
            assertTrue(getDocuments.produce(session).first().documents.documents.isEmpty())
        }
    }

    @Test
    fun anInvoicesNumberAndDateAreSavedToItsRow() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val picked = File(context.cacheDir, "invoice.jpg")
        picked.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val addDocument = useCase<AddDocumentParams, Result<Unit>>("ADD_DOCUMENT_USE_CASE")
        val getDocuments = useCase<EvaluationParams, Flow<PurchaseDocumentsViewData>>("GET_DOCUMENTS_USE_CASE")
        val saveDocuments = useCase<PurchaseDocuments, Any?>("SAVE_DOCUMENTS_USE_CASE")

        runBlocking {
            // Added as INVOICE, the file lands in the invoices list instead of the supporting
            // documents.
            addDocument.produce(AddDocumentParams(7L, 42, DocumentType.INVOICE, listOf(Uri.fromFile(picked)))).getOrThrow()
            val invoice = getDocuments.produce(session).first().documents.invoices.single()
            // Only the invoice is passed, as a copy with number and date set; the other list is
            // empty.
            saveDocuments.produce(PurchaseDocuments(listOf(invoice.copy(number = "AB12", date = "05/03/2024")), emptyList()))

            val saved = getDocuments.produce(session).first().documents.invoices.single()
            // single() on the reread list shows the save updated the existing row instead of
            // adding one. The name from the add stays beside the number and date from the save.
            assertEquals(listOf("invoice.jpg", "AB12", "05/03/2024"), listOf(saved.name, saved.number, saved.date))
        }
    }
}
