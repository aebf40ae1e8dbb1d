package com.brisavia.purchaseapp.solrira.ui.item

import android.os.Looper
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.inspection.ConfirmNonSavedDataDeps
import com.brisavia.inspectionapp.R
import app.data.db.DatabaseSyncManager
import app.domain.ExecutorTask
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import inspection.pictures.AdditionalPicturesEntity
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import solrira.nonsaveddata.ConfirmNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import solrira.nonsaveddata.NonSavedDataScreen

/**
 * The overview item screen's unsaved-data check (OverviewItemViewModel of PurchaseApp's Koin graph, its
 * "CheckNonSavedDataUseCase" over the evaluation module's NonSavedDataRepository): on the pictures screen, a general
 * photo that stands only in the local database is neither the remote nor the confirmed one, so the check holds the
 * action back behind the non-saved-data dialog for that screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OverviewItemViewModelTest {

    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun picturesOnlyStoredLocallyShowTheNonSavedDataDialog() {
        val photo = VehicleImageInput(absoluteUrl = "/photos/front.jpg", area = VehicleImageArea.GENERAL.name, mimeType = "image/jpeg")
        // Room refuses the main thread
        thread { koin.get<DatabaseSyncManager>().local.inspectionStore().insert(AdditionalPicturesEntity(5, 7L, additionalPictures = listOf(photo))) }.join()
        koin.get<ExecutorTask<NonSavedDataScreen>>(named("SetNonSavedDataScreenUseCase")).process(NonSavedDataScreen.IdleScreen)
        val viewModel = koin.get<OverviewItemViewModel>()
        val action = {}

        viewModel.checkSavedData(CheckNonSavedDataParams(5, 7L, CheckNonSavedDataTrigger()), action)
        // The check runs on the app's executor; its command comes back on the main thread
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.liveState.value == OverviewItemNavAction.CloseScreenAction && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(OverviewItemNavAction.SHOW_NON_SAVED_DATA_DIALOG(NonSavedDataScreen.IdleScreen, action), viewModel.liveState.value)
    }

    /**
     * The dialog that the check leads to (ConfirmNonSavedDataDeps of the same graph, for the pictures screen): its
     * positive button confirms the changes, so the local photo is stored as pending, and then runs the blocked action.
     */
    @Test
    fun confirmingTheNonSavedDataDialogStoresThePicturesAndRunsTheBlockedAction() {
        val photo = VehicleImageInput(absoluteUrl = "/photos/front.jpg", area = VehicleImageArea.GENERAL.name, mimeType = "image/jpeg")
        val databases = koin.get<DatabaseSyncManager>()
        thread { databases.local.inspectionStore().insert(AdditionalPicturesEntity(5, 7L, additionalPictures = listOf(photo))) }.join()
        koin.get<ExecutorTask<NonSavedDataScreen>>(named("SetNonSavedDataScreenUseCase")).process(NonSavedDataScreen.IdleScreen)
        var blockedActionRuns = 0

        koin.get<ConfirmNonSavedDataDeps> { parametersOf(5) }.showConfirmDialog(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light),
            ConfirmNonSavedDataParams(5, 7L),
            NonSavedDataScreen.IdleScreen
        ) { blockedActionRuns++ }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.buttonPositive).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, blockedActionRuns)
        assertEquals(false, dialog.isShowing)
        var pending: AdditionalPicturesEntity? = null
        var local: AdditionalPicturesEntity? = null
        thread {
            pending = databases.pending.inspectionStore().observeById(5, 7L).blockingGet()
            local = databases.local.inspectionStore().observeById(5, 7L).blockingGet()
        }.join()
        assertEquals(listOf(photo), pending?.additionalPictures)
        assertNull(local)
    }

    /**
     * The dialog for the screens that the damages and highlights checks lock their trigger with (DamagesChangeCombiner,
     * HighlightsChangeCombiner) is shown as the pictures screen's is.
     */
    @Test
    fun theNonSavedDataDialogShowsForTheDamagesAndHighlightsScreens() {
        val deps = koin.get<ConfirmNonSavedDataDeps> { parametersOf(5) }
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light)

        listOf(NonSavedDataScreen.Damages, NonSavedDataScreen.Highlights).forEach { screen ->
            deps.showConfirmDialog(context, ConfirmNonSavedDataParams(5, 7L), screen) {}
            assertEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
            ShadowDialog.getLatestDialog().dismiss()
        }
    }
}
