/*
 * Exercises the invoice draft page inside PurchaseDocumentsActivity against the app's local
 * database. Each test inserts an INVOICE_DRAFT row whose localFile is a Gson JSON array of photo
 * paths, then starts the activity, which opens this page because the draft exists. It drives the
 * page either through its view model's actions or through the Compose tree. Results are read back
 * from row 1, the id that insert with id 0 gets in the fresh database, by polling the DAO while
 * idling the main looper.
 */
package com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.solveno

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import app.solveno.OnImagesReplaced
import app.solveno.SolveNoEffect
import app.user.data.UserStore
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.host.PurchaseDocumentsActivity
import com.google.gson.Gson
import com.tom_roush.pdfbox.pdmodel.PDDocument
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

    /**
     * At order 0 this rule wraps the Compose rule, so its teardown runs after the Compose rule's
     * own.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** The add photo tile's picked picture joins the draft's first one, and the PDF made of the draft has both as its pages. */
    @Test
    fun aPickedPhotoJoinsTheDraftAndThePdfHasTwoPages() {
        val koin = GlobalContext.get()
        // These session values match the draft row's user 7 and inspection 42, which the activity
        // needs in order to find the draft.
        koin.get<UserStore>().userId = 7L
        koin.get<EvaluationSessionStorage>().saveInspectionId(42)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Only the first photo goes into the draft; the second is handed back later as the
        // picker's result.
        val (first, second) = listOf("page_1.jpg", "page_2.jpg").map { name ->
            File(context.cacheDir, name).apply {
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        val dao = koin.get<PurchaseLocalAppDatabase>(named("dbLocal")).evteNiaDao()
        runBlocking { dao.insertItem(DocumentEntity(0, 42, 7L, "INVOICE_DRAFT", null, null, "invoice_draft", Gson().toJson(listOf(first.path)), null, false)) }

        val activity = Robolectric.buildActivity(PurchaseDocumentsActivity::class.java).setup().get()
        // the page's actions as its add photo tile and confirm button send them (its photo grid keeps Compose's clock busy here)
        val page = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SolveNoFragment>().singleOrNull() }
        // Waiting for the loaded one-photo draft ensures the page exists and has read the row
        // before the add action is sent.
        idleUntil { page()?.viewModel?.stateFlow?.value?.solveNo?.files?.size == 1 }
        page()!!.viewModel.dispatchAction(SolveNoEffect.onAddImageClick)
        // The add tile starts an activity for result. Its intent is taken next and answered with
        // the second file's URI as the intent data, the way a picker returns one.
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        // receiveResult delivers RESULT_OK to the activity, which routes it to the page that
        // asked.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(second)))
        // Reads row 1's localFile as a JSON array and counts its paths; the count is null while
        // the row or field is missing.
        val pages = { Gson().fromJson(runBlocking { dao.getDocumentById(1) }?.localFile, Array<String>::class.java)?.size }
        val deadline = System.currentTimeMillis() + 10_000
        // The stored row is polled rather than the page's state, so the check is on what was
        // persisted.
        while (pages() != 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(2, pages())

        // The page's state must also hold both photos before confirming, so the PDF is built from
        // two pages.
        idleUntil { page()!!.viewModel.stateFlow.value.solveNo?.files?.size == 2 }
        page()!!.viewModel.dispatchAction(SolveNoEffect.confirmPdfRequest)
        var row = runBlocking { dao.getDocumentById(1) }
        // The deadline gets ten more seconds because the first wait may already have used part of
        // it.
        while (row?.type != "INVOICE" && System.currentTimeMillis() < deadline + 10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            row = runBlocking { dao.getDocumentById(1) }
        }
        // Confirming turns the draft row's type into INVOICE and points localFile at the PDF. Its
        // page count equals the draft's two photos.
        assertEquals("INVOICE", row?.type)
        assertEquals(2, PDDocument.load(File(row!!.localFile)).use { it.numberOfPages })
    }

    /** A retake that brings back no picture (the capture cancelled) leaves the draft's photo as it was, and nothing fails. */
    @Test
    fun aRetakeWithNoPictureLeavesTheDraftAsItWas() {
        val koin = GlobalContext.get()
        koin.get<UserStore>().userId = 7L
        koin.get<EvaluationSessionStorage>().saveInspectionId(42)
        val photo = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "retake_1.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val dao = koin.get<PurchaseLocalAppDatabase>(named("dbLocal")).evteNiaDao()
        runBlocking { dao.insertItem(DocumentEntity(0, 42, 7L, "INVOICE_DRAFT", null, null, "invoice_draft", Gson().toJson(listOf(photo.path)), null, false)) }

        val controller = Robolectric.buildActivity(PurchaseDocumentsActivity::class.java).setup()
        val activity = controller.get()
        // The page sits one level down, in a child fragment manager of one of the activity's
        // fragments; the lambda returns null until it exists.
        val page = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SolveNoFragment>().singleOrNull() }
        idleUntil { page()?.viewModel?.stateFlow?.value?.solveNo?.files?.size == 1 }
        // the main thread's uncaught failures (on a device the app's crash)
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Failures are collected instead of ending the run, and the previous handler is put back
        // right after the action.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        // OnImagesReplaced names the photo to replace and its replacements; here there are none.
        page()!!.viewModel.dispatchAction(OnImagesReplaced(photo.path, emptyList()))
        // This single idle runs the action's main-thread work while the collecting handler is in
        // place.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(listOf(photo.path), page()!!.viewModel.stateFlow.value.solveNo?.files)
        // closed, so that its photo grid draws no frame into the next test
        controller.pause().stop().destroy()
    }

    /**
     * Returns silently on timeout; a condition not yet met then fails at the next assertion or !!.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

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

        // Only setup is needed, since the Compose rule finds the activity's Compose content
        // without a handle on the activity.
        Robolectric.buildActivity(PurchaseDocumentsActivity::class.java).setup()
        val confirm = koin.get<TranslationsWrapper>().getLabel("after_sales_photos_confirm_button")
        // The confirm label appears once the draft has loaded and the page is composed.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(confirm).fetchSemanticsNodes().isNotEmpty() }
        // Each photo tile is described by its file name, so these two checks show that both draft
        // photos are on screen.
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
        // The stored path ends in .pdf and the file is non-empty; the page count is checked in the
        // first test.
        assertTrue(row!!.localFile.endsWith(".pdf"))
        assertTrue(File(row.localFile).length() > 0)
    }
}
