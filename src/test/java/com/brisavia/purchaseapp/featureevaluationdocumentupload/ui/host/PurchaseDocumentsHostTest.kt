/*
 * Checks the documents host in two ways. The first takes its view model from Koin with the session
 * as parameter and reads its first navigation state. The second launches PurchaseDocumentsActivity
 * and acts on the documents page through that page's view model. Rows are written straight into
 * the local database with the DAO before the screen reads them. Both helpers poll by idling the
 * main looper and sleeping until a condition holds or a deadline passes, because the work finishes
 * on background threads as well as the main one.
 */
package com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.host

import android.os.Looper
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.invoice2.OnDocumentImagesSelected
import app.invoice2.PickInvoiceDate
import app.user.data.UserStore
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents.PurchaseDocumentsFragment
import java.io.File
import lanvilia.TranslationsWrapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.docs.SolveNo
import app.documentupload.ui.DocumentsAvailable
import app.documentupload.ui.DocumentsEvaluationViewModel
import app.documentupload.ui.DocumentsMissing
import app.documentupload.ui.DocumentsUiState
import app.evtenia.entity.DocumentEntity
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The purchase documents host's start from the app's Koin graph: its view model (the host's diModule definition) reads the
 * evaluation's invoice draft through GET_INVOICE_DRAFT_USE_CASE from the local database, and the host opens the draft's
 * screen only when one is stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class PurchaseDocumentsHostTest {

    @After
    fun stopApp() = stopKoin()

    private val session = EvaluationParams(userId = 7L, inspectionId = 42)

    /**
     * Polls the navigation flow of the view model Koin gives for the session, idling the main
     * looper between checks. It returns the value once it is non-null, or after five seconds, when
     * it may still be null.
     */
    private fun startScreen(): DocumentsUiState? {
        val viewModel = GlobalContext.get().get<DocumentsEvaluationViewModel> { parametersOf(session) }
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.navigationFlow().value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.navigationFlow().value
    }

    @Test
    fun theHostOpensTheInvoiceDraftWhenOneIsStored() {
        val koin = GlobalContext.get()
        // With no row stored, the host reports DocumentsMissing.
        assertEquals(DocumentsMissing, startScreen())

        val database = koin.get<PurchaseLocalAppDatabase>(named("dbLocal"))
        val pages = "[\"/cache/invoice_1.jpg\",\"/cache/invoice_2.jpg\"]"
        runBlocking {
            // localFile holds the page paths as a JSON array, in the form the draft use case turns
            // back into its files list below.
            database.evteNiaDao().insertItem(DocumentEntity(0, 42, 7L, "INVOICE_DRAFT", null, null, "invoice_draft", pages, null, false))
        }
        // Asked again after the insert, the host now finds the draft.
        assertEquals(DocumentsAvailable, startScreen())

        @Suppress("UNCHECKED_CAST")
        val draftUseCase = koin.get<ParamSuspendProducer<*, *>>(named("GET_INVOICE_DRAFT_USE_CASE"))
            as ParamSuspendProducer<EvaluationParams, Flow<SolveNo?>>
        // The parsed files keep the order in which they were stored in the array.
        val draft = runBlocking { draftUseCase.produce(session).first() }
        assertEquals(listOf("/cache/invoice_1.jpg", "/cache/invoice_2.jpg"), draft?.files)
    }

    /**
     * Unlike startScreen, this neither returns nor fails on timeout; an unmet condition shows up
     * in the assertions or casts that follow.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The documents page stays usable: supporting documents picked from the gallery are added without opening the invoice
     * draft's page, and an invalid invoice date shows its error without bringing the upload options sheet back over the page.
     */
    @Test
    fun theDocumentsPageStaysAfterSupportingDocumentsAndADateError() {
        val koin = GlobalContext.get()
        // The activity is started without extras, so the user and inspection it works on are set
        // in these stores to match the row inserted below.
        koin.get<UserStore>().userId = 7L
        koin.get<EvaluationSessionStorage>().saveInspectionId(42)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Only a PDF header is written, because the invoice row just needs to point at an existing
        // file.
        val pdf = File(context.cacheDir, "invoice.pdf").apply { writeBytes("%PDF-1.4".toByteArray()) }
        val database = koin.get<PurchaseLocalAppDatabase>(named("dbLocal"))
        runBlocking { database.evteNiaDao().insertItem(DocumentEntity(0, 42, 7L, "INVOICE", null, null, "invoice.pdf", pdf.path, null, false)) }
        val activity = Robolectric.buildActivity(PurchaseDocumentsActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostDocumentUploadFragment) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is PurchaseDocumentsFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as PurchaseDocumentsFragment
        val state = { page.viewModel.stateFlow().value }
        // Waiting until the inserted invoice shows confirms the page has loaded its state before
        // any action is sent.
        idleUntil { state().invoices.isNotEmpty() }

        val photo = File(context.cacheDir, "registration.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The gallery's result is sent as the page's own action, so no system picker is involved.
        page.viewModel.dispatchAction(OnDocumentImagesSelected(listOf(Uri.fromFile(photo))))
        idleUntil { state().supportingDocuments.isNotEmpty() }
        // One more idle lets any navigation the add might trigger run before the page is checked
        // to still be the primary fragment.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, state().supportingDocuments.size)
        assertSame(page, host.childFragmentManager.primaryNavigationFragment)

        // Picking the date opens a DatePickerDialog, on which a date is set and confirmed. The
        // page rejects that date, as the error label checked below shows.
        page.viewModel.dispatchAction(PickInvoiceDate(state().invoices.first()))
        idleUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2000, 0, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The expected text is read from the app's loaded translations, so the check holds for
        // whatever label text is served.
        val error = koin.get<TranslationsWrapper>().getLabel("upload_purchase_documents_invoice_date_invalid_error")
        // This waits for both results: the toast showing the error, and the page's error flag
        // reset, meaning the error was consumed.
        idleUntil { ShadowToast.getTextOfLatestToast() == error && !state().showInvalidInvoiceDateError }
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        // Neither the invoice sheet nor the supporting-document sheet is requested again after the
        // error.
        assertFalse(state().showAddInvoiceDialog || state().showAddSupportingDocumentDialog)
        assertSame(page, host.childFragmentManager.primaryNavigationFragment)
    }
}
