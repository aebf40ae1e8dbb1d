package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.host

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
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
 * The car pictures host's load (ElbeVoHostViewModel of PurchaseApp's Koin graph, its "ElbeVoHostUseCase" over
 * app.teldara's steps): the two picture pages come as the host's steps, the page stored as the host's child id is the one
 * to show, and the state is kept as the PREV_STATE that a recreated host restores. ElbeVoGridFragmentTest opens the host
 * on its main photos page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class ElbeVoHostViewModelTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theHostLoadsThePicturePagesAndSelectsTheStoredOne() {
        val state = SavedStateHandle()
        val viewModel = GlobalContext.get().get<ElbeVoHostViewModel> { parametersOf(state) }

        viewModel.loadElbeVo(inspectionId = 4712, currentId = 0L, selectedStep = R.id.show_additional_photos_fragment)
        // The use case runs on the io scheduler; its state comes back on the main thread
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.liveState.value !is HostAction.Success && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val shown = viewModel.liveState.value as HostAction.Success
        assertEquals(listOf("elbeVo_screen_title", "evneTia_screen_title"), shown.list.map { it.translationKey })
        assertEquals(R.id.show_additional_photos_fragment, shown.nextDestination?.position)
        assertEquals(shown, state.get<HostAction.Success>("PREV_STATE"))
    }
}
