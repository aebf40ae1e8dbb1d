package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.domain.ExecutorTask
import app.dordetix.TiresAndBrakesDordeTix
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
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
 * The tires-and-brakes host's load (TiresAndBrakesHostViewModel of PurchaseApp's Koin graph, its
 * "NAME_TIRES_AND_BRAKES_HOST_USECASE" over app.evaluation's TiresAndBrakesStateHolder): the installed wheels and the
 * extra set come as the host's pages, the installed wheels first; once the wheels page reports the installed wheels done
 * ("TiresAndBrakesNavUseCase"), the host goes on to the extra set and keeps that as the PREV_STATE that a recreated host
 * restores.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class TiresAndBrakesHostViewModelTest {

    @After
    fun stopApp() = stopKoin()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theHostShowsTheInstalledWheelsThenTheExtraSet() {
        val koin = GlobalContext.get()
        val state = SavedStateHandle()
        val viewModel = koin.get<TiresAndBrakesHostViewModel> { parametersOf(state) }
        viewModel.onModelReady()

        viewModel.dispatch(HostCommand.GetData(4714, 0L))
        waitFor { viewModel.liveState.value is HostEvent2.Success }

        val loaded = viewModel.liveState.value as HostEvent2.Success
        assertEquals(listOf("tiresAndBrakes_installed_wheels_title", "tiresAndBrakes_extra_set_of_wheels_title"), loaded.list.map { it.translationKey })
        assertEquals(R.id.show_installed_wheels_fragment, loaded.nextDestination?.position)

        // as the wheels page reports the installed wheels confirmed
        koin.get<ExecutorTask<TiresAndBrakesDordeTix>>(named("TiresAndBrakesNavUseCase"))
            .execute(TiresAndBrakesDordeTix(4714, 0L, "tiresAndBrakes_installed_wheels_title"))
        waitFor { (viewModel.liveState.value as? HostEvent2.Success)?.nextDestination?.position == R.id.show_extra_wheels_fragment }

        val next = viewModel.liveState.value as HostEvent2.Success
        assertEquals(R.id.show_extra_wheels_fragment, next.nextDestination?.position)
        assertEquals(listOf(true, false), next.list.map { it.selected })
        assertEquals(next, state.get<HostEvent2.Success>("PREV_STATE"))
    }
}
