/*
 * Drives the equipment view model through the app's Koin graph against a local backend stub. The
 * stub's catalogue is seeded with two equipment groups, then an inspection is created and fetched
 * so its data is stored. The view model then loads that inspection, and its liveState is polled
 * until a success state appears. The loaded rows are confirmed unchanged, and the test polls again
 * for the validation error state. One backend server serves the whole class, while Koin is stopped
 * after each test.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import com.brisavia.purchaseapp.PurchaseApp
import equipment.EquipmentConfirmData
import equipment.EquipmentParams
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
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

/**
 * The car status equipment screen's view model, as the app's Koin graph builds it: the mandatory equipment that the
 * inspection fetch stored is loaded as the screen's rows, and confirming with a row unanswered brings the rows back
 * with their errors.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class EquipmentViewModelTest {

    /**
     * A single server is shared by every test in the class; it is lateinit because the JUnit class
     * hook assigns it before any test runs.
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
     * A getter rather than a stored value, so each use reaches whatever Koin context is current at
     * that moment.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theFetchedEquipmentIsLoadedAndAnUnansweredRowStopsTheConfirmation() {
        val user = server.signInMerchant(koin)
        val branch = server.store.addBranch("Berlin")
        // The first group is answered true and has one item; the second group's answer is null and
        // it has two items answered false, which is why it is the row that fails on confirm.
        server.store.catalogue["getMandatoryEquipment"] = listOf(
            mapOf("translationKey" to "equipment_navigation", "exists" to true, "items" to listOf(
                mapOf("id" to 11, "description" to "Navigation", "source" to "vin", "exists" to true))),
            mapOf("translationKey" to "equipment_seats", "exists" to null, "items" to listOf(
                mapOf("id" to 21, "description" to "Leather seats", "source" to "ecode", "exists" to false),
                mapOf("id" to 22, "description" to "Heated seats", "source" to "default", "exists" to false)))
        )
        // The inspection id is read from the map the stub returns; the cast throws if the stub
        // holds it as another type.
        val id = server.store.createInspection(user, branch["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        // Forcing the update and blocking on the first emission ensures the fetched equipment is
        // stored before the view model is created and loads it.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()

        val viewModel = koin.get<EquipmentViewModel> { parametersOf(SavedStateHandle()) }
        viewModel.load(EquipmentParams(user.id, id))
        val rows = awaitState<EquipmentState2.SuccessState>(viewModel).list

        // Group answers come through as seeded, null included.
        assertEquals(listOf("equipment_navigation" to true, "equipment_seats" to null), rows.map { it.translationKey to it.exists })
        // The one-item group is expected to count as binary, and the two-item group is not.
        assertEquals(listOf(true, false), rows.map { it.isBinaryItem })
        assertEquals(listOf("Leather seats" to false, "Heated seats" to false), rows[1].items.map { it.description to it.exists })

        viewModel.onConfirm(EquipmentConfirmData(user.id, id, rows))
        val errors = awaitState<EquipmentState2.ValidationErrorState>(viewModel)
        // Only the row whose group answer is null is expected to fail; the !! throws if an error
        // row carries no validation result.
        assertEquals(listOf(true, false), errors.items.map { it.getValidationResult()!!.isAllAnnotatedFieldsValid })
    }

    /**
     * Polls liveState for up to 10 seconds. On timeout the cast of whatever value is there throws,
     * so a missing state fails the test rather than hanging it.
     */
    private inline fun <reified T> awaitState(viewModel: EquipmentViewModel): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.liveState.value !is T && System.currentTimeMillis() < deadline) {
            // Robolectric runs tasks posted to the main looper only when it is idled, so LiveData
            // updates posted there appear only through this call.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.liveState.value as T
    }
}
