/*
 * Checks the overview's progress figures by calling SolriRaViewModel.loadProgressSections directly
 * and polling its liveState until a ProgressItemsEffect arrives, idling the main looper between
 * reads. The first test writes rows straight into the local and pending Room databases on a worker
 * thread. The other two go through the BackendServer held in the companion: they sign in, create
 * and fetch an inspection, save entities, enqueue the sync through TortaTecScheduler and wait on
 * WorkManager until that unique work finishes. Every test reaches its objects through the koin
 * getter, and stopKoin after each test clears the graph.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.data.db.DatabaseSyncManager
import app.data.db.EntityUpdater
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.sync4.SyncParams
import app.inspection.model.InspectionEntity
import app.util3.EvaluationParams
import app.domain.TranslationKey
import app.domain.Value
import app.wheel.DamageEntity
import app.wheel.DamageItemEntity
import app.wheel.GardeRaEntity
import app.wheel.HighlightEntity
import app.wheel.HighlightItem
import app.wheel.WheelEntity
import app.wheel.WheelItem
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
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
import stubs.server.BackendServer
import stubs.server.signInMerchant
import tortatec.TortaTecScheduler

/**
 * The overview's sections (SolriRaViewModel.loadProgressSections of PurchaseApp's Koin graph, its "OverviewUseCase"
 * over the progress listener and the section analysers): a stored walk-in inspection lists the customer info first,
 * then the seven sections, each with its progress worked out of the databases: four measured wheels give the tires 100,
 * a mileage alone half the test drive, four of the five painted panels with no damage or highlight 93 for the body.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OverviewProgressSectionsTest {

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
     * A getter rather than a stored value, so each access looks GlobalContext up afresh.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aStoredInspectionListsItsSectionsWithTheirProgress() {
        val databases = koin.get<DatabaseSyncManager>()
        // Each wheel sets depth, tire type, rim type, brake and DOT value; four copies of it are
        // expected to give the tires section 100.
        val wheel = WheelItem(profileDepth = 6, tireTypeIndex = 1, rimTypeIndex = 0, brake = "OK", displayableDOTValue = "2219")
        // Room refuses the main thread
        thread {
            // The ids 5 and 7L key every row below and the EvaluationParams later, so all four
            // rows belong to one inspection and user.
            databases.local.inspectionDao().insertInspection(InspectionEntity(5, "S-5", 7L, sourceType = "WALKIN_INSPECTION"))
            // A single WheelEntity holding four identical wheels, saved to the pending database
            // rather than the local one.
            databases.pending.listingStore().save(WheelEntity(5, 7L, 0, List(4) { wheel }))
            // Only mileage is set; the assertion expects 50 for the test drive.
            databases.pending.carDetailDao().insertCarDetail(CarDetailEntity(5, 7L, mileage = "120000"))
            // The expected 93 fits the averaging shown in the last test's comment: paint at 4/5 =
            // 0.8, with both other parts at 1, gives (0.8 + 1 + 1) / 3 ≈ 0.93.
            databases.pending.itemStore().save(GardeRaEntity(5, 7L, hood = false, left = false, back = false, right = false))
        }.join()
        // The view model takes a SavedStateHandle as a Koin parameter; an empty handle carries no
        // saved values.
        val viewModel = koin.get<SolriRaViewModel> { parametersOf(SavedStateHandle()) }

        // join() above has already returned, so every row is written before the progress is first
        // worked out.
        viewModel.loadProgressSections(EvaluationParams(userId = 7L, inspectionId = 5))
        val deadline = System.currentTimeMillis() + 10_000
        // Any value other than a ProgressItemsEffect keeps the loop going until the 10-second
        // deadline; idling the main looper lets values posted to liveState arrive.
        while (viewModel.liveState.value !is GetVinFactory.ProgressItemsEffect && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // orEmpty turns a null item list into an empty one, which the assert then reports as a
        // mismatch.
        val sections = (viewModel.liveState.value as GetVinFactory.ProgressItemsEffect).items.orEmpty()
        // The pairs are compared as a list, so both the order of the sections and each status must
        // match.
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

    /**
     * Confirmed wheels that the sync has sent and stored back as the server has them (the remote database): the tires'
     * tile keeps its 100.
     */
    @Test
    fun syncedSectionsKeepTheirProgress() {
        // The signed-in merchant's id serves as the fetch user, the database owner and the sync
        // user throughout.
        val user = server.signInMerchant(koin)
        // An MSI_APP inspection in UNFINISHED status, unlike the stored walk-in of the first test.
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")
        val id = inspection["inspectionId"] as Int
        // blockingFirst waits for the fetch to emit, so the inspection is loaded before wheels are
        // saved against its id.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        val databases = koin.get<DatabaseSyncManager>()
        val wheel = WheelItem(profileDepth = 6, tireTypeIndex = 1, rimTypeIndex = 0, brake = "OK", displayableDOTValue = "2219")
        thread {
            // Saved to the pending database only, keyed by the server's inspection id and the
            // user's id.
            databases.pending.listingStore().save(WheelEntity(id, user.id, 0, List(4) { wheel }))
        }.join()
        // Enqueues the sync as unique work whose name ends in the inspection id; the next lines
        // look it up by that name.
        koin.get<TortaTecScheduler>().enqueueSync(SyncParams(id, user.id, true), false)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A lambda, so each call queries WorkManager again; single() throws if that name has no
        // entry or several.
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("INSPECTION_SYNC_WORKER_TAG$id").get().single() }
        val end = System.currentTimeMillis() + 30_000
        // idleFor moves Robolectric's clock on by 200 ms per turn so that delayed main-looper work
        // comes due, while the sleep gives the real background threads time.
        while (!work().state.isFinished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        // A worker that failed, or was still running at the deadline, stops the test here, before
        // the view model reads anything.
        assertEquals(WorkInfo.State.SUCCEEDED, work().state)

        val viewModel = koin.get<SolriRaViewModel> { parametersOf(SavedStateHandle()) }
        viewModel.loadProgressSections(EvaluationParams(userId = user.id, inspectionId = id))
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.liveState.value !is GetVinFactory.ProgressItemsEffect && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // associate keys statuses by translation key, so only the tires entry is checked and the
        // order of sections is ignored.
        val sections = (viewModel.liveState.value as GetVinFactory.ProgressItemsEffect).items.orEmpty().associate { it.translationKey to it.status }
        assertEquals(100, sections["carOverview_pages_tiresAndBreaks"])
    }

    /**
     * Paint (all five panels), a damage and a highlight (no pictures) confirmed as their pages do (EntityUpdater, each
     * with its own key) and sent by the sync worker: the server holds the paint, and the car quality tile shows what
     * was filled from the copy the sync stored back.
     */
    @Test
    fun syncedCarQualityPagesShowTheirProgress() {
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")
        val id = inspection["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        val databases = koin.get<DatabaseSyncManager>()
        // EntityUpdater is the saver the pages use, in place of the direct store writes of the
        // earlier tests.
        val updater = koin.get<EntityUpdater>()
        // Used as the damage's fourth pair, the one check of four that stays unmet in the expected
        // 0.75.
        val none = Value("") to TranslationKey("")
        // the pages' confirm path, each entity stamped with its own key
        thread {
            // Only back is true; the map read from the server below must hold these five values
            // unchanged.
            updater.saveEntity(GardeRaEntity(id, user.id, hood = false, left = false, back = true, right = false, roof = false))
            Thread.sleep(5)
            // One damage item with position FRONT, part HOOD and type DENT filled, the fourth pair
            // empty, a false flag and no pictures.
            updater.saveEntity(DamageEntity(id, user.id, listOf(DamageItemEntity(1, Value("FRONT") to TranslationKey("front"),
                Value("HOOD") to TranslationKey("hood"), Value("DENT") to TranslationKey("dent"), none, false, emptyList()))))
            Thread.sleep(5)
            // One highlight with position and part set and an empty list.
            updater.saveEntity(HighlightEntity(id, user.id, listOf(HighlightItem("h1", Value("FRONT") to TranslationKey("front"),
                Value("HOOD") to TranslationKey("hood"), emptyList()))))
        }.join()
        koin.get<TortaTecScheduler>().enqueueSync(SyncParams(id, user.id, true), false)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("INSPECTION_SYNC_WORKER_TAG$id").get().single() }
        val end = System.currentTimeMillis() + 30_000
        while (!work().state.isFinished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work().state)
        // Reads meta.evaluation.gardeRa from the server's copy of the inspection, so the paint is
        // proven sent before the tile is worked out.
        assertEquals(mapOf("hood" to false, "left" to false, "back" to true, "right" to false, "roof" to false),
            ((server.store.inspection(id)["meta"] as Map<*, *>)["evaluation"] as Map<*, *>)["gardeRa"])

        val viewModel = koin.get<SolriRaViewModel> { parametersOf(SavedStateHandle()) }
        viewModel.loadProgressSections(EvaluationParams(userId = user.id, inspectionId = id))
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.liveState.value !is GetVinFactory.ProgressItemsEffect && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val sections = (viewModel.liveState.value as GetVinFactory.ProgressItemsEffect).items.orEmpty().associate { it.translationKey to it.status }
        // paint 1, the damage's three checks of four 0.75, the highlight's two of three 0.67: 81
        assertEquals(81, sections["carOverview_pages_velraVio"])
    }
}
