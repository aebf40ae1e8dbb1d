/*
 * Checks that a photo returned by the add-photo flow is shown on the additional photos page and
 * saved once the page stops. The page's Koin module is loaded and the session's inspection is set
 * before the page is added to a plain `FragmentActivity`. The test waits for the page's first load
 * to succeed, then delivers the flow's answer directly through `onActivityResult`. It checks the
 * adapter and the laid-out cells, stops the activity, and finally reads the stored photos back
 * from `GeneralImageRepository` on a worker thread.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.flowmodel.FlowModel
import app.generalimage.GeneralImage
import app.generalimage.GeneralImageRepository
import app.generalimage.GeneralImagesGetParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import evnetia.EvneTiaAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The additional photos page of an evaluation: a photo that the add-photo flow returns is shown after the add tile (both
 * laid out in the grid with a size) and is stored for the evaluation when the page stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class EvneTiaFragmentTest {

    /**
     * Stopping Koin after the test lets the next test's application start a fresh context, without
     * this page's loaded module.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun aPhotoFromTheFlowIsShownAndStored() {
        val koin = GlobalContext.get()
        // The page's own module is loaded into the running context before the page is created,
        // because the page resolves its dependencies from it.
        loadKoinModules(EvneTiaFragment.module)
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(62)
        // The user id comes from the session, so the later repository read uses the same user as
        // the page.
        val userId = session.getSessionParams().userId

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val page = EvneTiaFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The stored photos load once in the background; the flow answers after that, as it does for a user.
        val loaded = System.currentTimeMillis() + 10_000
        // Waits up to 10 seconds for the view model's success state; answering before that could
        // let the initial load overwrite the added photo.
        while (page.viewModel.viewState.value !is EvneTiaState.Success && System.currentTimeMillis() < loaded) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // The flow's answer: one path under the `additional_photo` key.
        val answer = FlowModel.PathFlowModel("additional_photo", mutableListOf("file:///photos/extra.jpg"))
        // The flow's request code, completed result and a list of flow models are what the page
        // expects back from the flow.
        page.onActivityResult(
            FlowActivity.REQUEST_CODE_FLOW, FlowActivity.RESULT_FLOW_COMPLETED,
            Intent().putExtra(FlowActivity.EXTRA_DATA, arrayListOf<FlowModel>(answer))
        )
        shadowOf(Looper.getMainLooper()).idle()

        val adapter = page.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as EvneTiaAdapter
        val shown = System.currentTimeMillis() + 10_000
        // Two items are expected: the add tile and the one photo.
        while (adapter.itemCount != 2 && System.currentTimeMillis() < shown) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(2, adapter.itemCount)
        // `getImages` lists only the photos, so the add tile does not appear here.
        assertEquals(listOf("file:///photos/extra.jpg"), adapter.getImages().map { it.filePath })
        // the add tile and the photo are laid out in the grid with a size
        val grid = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Only attached children with a non-zero width and height count as laid-out cells.
        val cells = { (0 until grid.childCount).map { grid.getChildAt(it) }.filter { it.width > 0 && it.height > 0 } }
        val laidOut = System.currentTimeMillis() + 10_000
        while (cells().size != 2 && System.currentTimeMillis() < laidOut) {
            // `idleFor` advances the looper's clock by 20 ms per pass, which lets the layout
            // passes run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        assertEquals(2, cells().size)

        // Pausing and then stopping the activity is what triggers the page to store its photos.
        controller.pause().stop()
        // The blocking read runs on a thread the test joins, so `blockingFirst` waits on that
        // thread rather than on the test's own.
        val stored = {
            var found: List<GeneralImage> = emptyList()
            Thread { found = koin.get<GeneralImageRepository>().getGeneralImages(GeneralImagesGetParams(62, userId)).blockingFirst() }
                .apply { start() }.join()
            found.map { it.filePath }
        }
        val end = System.currentTimeMillis() + 10_000
        // Retries for up to 10 seconds until the save has landed and the read returns a photo.
        while (stored().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(listOf("file:///photos/extra.jpg"), stored())
    }
}
