package com.brisavia.purchaseapp.featureevaluationcardetails.ui.host

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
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
 * The car details host's load (HostViewModel of PurchaseApp's Koin graph, its "CarDetailsHostUseCase" over
 * app.evaluation3's repository), as the overview item opens the section on its VIN page: the menu holds the car details
 * pages, with the electric car's page last for the inspection's electric car, the VIN page is the one to show, and the
 * state is kept as the PREV_STATE that a recreated host restores. The host itself, on its VIN page, is opened by
 * VinFragmentTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class CarDetailsHostViewModelTest {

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

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theHostLoadsTheInspectionsPagesAndSelectsTheVinPage() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")
        server.store.update(inspection, "vehicle.engine", mapOf("fuelType" to "ELECTRIC"))
        val id = inspection["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        val state = SavedStateHandle()
        val viewModel = koin.get<HostViewModel> { parametersOf(state) }
        viewModel.onModelReady()

        // as the host asks on its first state, with the child destination of the overview's car details item
        viewModel.dispatch(CarDetailsHostAction.GetData(id, user.id, R.id.show_vin_fragment))
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.liveState.value !is HostState.SuccessState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val shown = viewModel.liveState.value as HostState.SuccessState
        assertEquals(
            listOf("vin_label", "vin_info_label", "car_info_label", "additionalInfo_label", "electricCarDetails_label"),
            shown.list.map { it.translationKey }
        )
        assertEquals(R.id.show_vin_fragment, shown.item?.position)
        assertEquals(shown, state.get<HostState.SuccessState>("PREV_STATE"))
    }
}
