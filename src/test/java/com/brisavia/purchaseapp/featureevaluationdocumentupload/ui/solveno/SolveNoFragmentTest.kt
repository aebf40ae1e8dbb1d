package com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.solveno

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.evtenia.entity.DocumentEntity
import app.user.data.UserStore
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.host.PurchaseDocumentsActivity
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import lanvilia.TranslationsWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The invoice draft page as the purchase documents host opens it when a draft is stored: it shows the draft's photos,
 * and its confirm button makes one PDF of them, stored in the draft's row as the inspection's invoice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SolveNoFragmentTest {

    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun confirmingTheDraftStoresItsPhotosAsTheInvoicePdf() {
        val koin = GlobalContext.get()
        koin.get<UserStore>().userId = 7L
        koin.get<EvaluationSessionStorage>().saveInspectionId(42)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val photos = listOf("invoice_1.jpg", "invoice_2.jpg").map { name ->
            File(context.cacheDir, name).apply {
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }.path
        }
        val dao = koin.get<PurchaseLocalAppDatabase>(named("dbLocal")).evteNiaDao()
        runBlocking { dao.insertItem(DocumentEntity(0, 42, 7L, "INVOICE_DRAFT", null, null, "invoice_draft", Gson().toJson(photos), null, false)) }

        Robolectric.buildActivity(PurchaseDocumentsActivity::class.java).setup()
        val confirm = koin.get<TranslationsWrapper>().getLabel("after_sales_photos_confirm_button")
        compose.waitUntil(5_000) { compose.onAllNodesWithText(confirm).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("invoice_1.jpg").assertExists()
        compose.onNodeWithContentDescription("invoice_2.jpg").assertExists()

        compose.onNodeWithText(confirm).assertIsEnabled().performClick()
        val deadline = System.currentTimeMillis() + 10_000
        var row = runBlocking { dao.getDocumentById(1) }
        while (row?.type != "INVOICE" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            row = runBlocking { dao.getDocumentById(1) }
        }
        assertEquals("INVOICE", row?.type)
        assertTrue(row!!.localFile.endsWith(".pdf"))
        assertTrue(File(row.localFile).length() > 0)
    }
}
