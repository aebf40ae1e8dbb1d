package com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.host

import android.os.Looper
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
        assertEquals(DocumentsMissing, startScreen())

        val database = koin.get<PurchaseLocalAppDatabase>(named("dbLocal"))
        val pages = "[\"/cache/invoice_1.jpg\",\"/cache/invoice_2.jpg\"]"
        runBlocking {
            database.evteNiaDao().insertItem(DocumentEntity(0, 42, 7L, "INVOICE_DRAFT", null, null, "invoice_draft", pages, null, false))
        }
        assertEquals(DocumentsAvailable, startScreen())

        @Suppress("UNCHECKED_CAST")
        val draftUseCase = koin.get<ParamSuspendProducer<*, *>>(named("GET_INVOICE_DRAFT_USE_CASE"))
            as ParamSuspendProducer<EvaluationParams, Flow<SolveNo?>>
        val draft = runBlocking { draftUseCase.produce(session).first() }
        assertEquals(listOf("/cache/invoice_1.jpg", "/cache/invoice_2.jpg"), draft?.files)
    }
}
