package com.brisavia.purchaseapp.solrira.ui.main

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.data.db.DatabaseSyncManager
import app.inspection.model.InspectionEntity
import app.util3.EvaluationParams
import app.wheel.GardeRaEntity
import app.wheel.WheelEntity
import app.wheel.WheelItem
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The overview's sections (SolriRaViewModel.loadProgressSections of PurchaseApp's Koin graph, its "OverviewUseCase"
 * over the progress listener and the section analysers): a stored walk-in inspection lists the customer info first,
 * then the seven sections, each with its progress worked out of the databases: four measured wheels give the tires 100,
 * a mileage alone half the test drive, four of the five painted panels with no damage or highlight 93 for the body.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OverviewProgressSectionsTest {

    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aStoredInspectionListsItsSectionsWithTheirProgress() {
        val databases = koin.get<DatabaseSyncManager>()
        val wheel = WheelItem(profileDepth = 6, tireTypeIndex = 1, rimTypeIndex = 0, brake = "OK", displayableDOTValue = "2219")
        // Room refuses the main thread
        thread {
            databases.local.inspectionDao().insertInspection(InspectionEntity(5, "S-5", 7L, sourceType = "WALKIN_INSPECTION"))
            databases.pending.listingStore().save(WheelEntity(5, 7L, 0, List(4) { wheel }))
            databases.pending.carDetailDao().insertCarDetail(CarDetailEntity(5, 7L, mileage = "120000"))
            databases.pending.itemStore().save(GardeRaEntity(5, 7L, hood = false, left = false, back = false, right = false))
        }.join()
        val viewModel = koin.get<SolriRaViewModel> { parametersOf(SavedStateHandle()) }

        viewModel.loadProgressSections(EvaluationParams(userId = 7L, inspectionId = 5))
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.liveState.value !is GetVinFactory.ProgressItemsEffect && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val sections = (viewModel.liveState.value as GetVinFactory.ProgressItemsEffect).items.orEmpty()
        assertEquals(
            listOf(
                "carOverview_pages_customerInfo" to 100, "carOverview_pages_carDetails" to 0,
                "carOverview_pages_testDrive" to 50, "carOverview_pages_elbeVo" to 0, "carOverview_pages_velraVio" to 93,
                "carOverview_pages_tiresAndBreaks" to 100, "carOverview_pages_carStatus" to 0,
                "carOverview_pages_documents" to 0
            ),
            sections.map { it.translationKey to it.status }
        )
    }
}
