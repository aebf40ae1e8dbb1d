/*
 * Exercises the car pictures grid in two ways. First, inside a car pictures host added directly to
 * a `FragmentActivity`. Second, through the overview item activity, which nests the evaluation
 * host, the car pictures host and its pages. Photos come from a pre-seeded `ElbeVoStore` or from
 * camera answers delivered through `onActivityResult`. The confirm button then either marks the
 * empty slots or stores the pictures and moves on. The class shares one local BackendServer, and
 * `waitFor` idles the main looper while the asynchronous loads and saves complete.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import android.os.Looper
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.solrira.ui.item.OverviewItemActivity
import com.calretor.view.material.CustomMaterialButton
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.qualifier.named
import stubs.server.BackendServer
import stubs.server.signInMerchant
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.camera.result.ElbeVoAdapter
import app.camera.result.GridItemState
import app.obmelin.ElbeVoGridParams
import app.obmelin.ElbeVoSaveParams
import app.prirevio.CarPicture
import app.prirevio.ElbeVoStore
import app.prirevio.PicturePart
import app.prirevio.PictureType
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.host.ElbeVoHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The car pictures grid as the car pictures host opens it (its pages' graph starts on the main photos): the stored
 * photo of an evaluation is shown in its slot among the empty ones, and a slot marked as not available (N/A, confirmed
 * in the dialog) is stored so when the screen stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class ElbeVoGridFragmentTest {

    /**
     * A single server is shared by the class and used by the two overview tests for sign-in,
     * inspection creation and the sent images.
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
     * Stopping Koin after each test drops the modules loaded here, and the next application start
     * builds a fresh context.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls up to 20 seconds, idling the main looper and sleeping 20 ms per pass; on timeout it
     * returns without failing, and the final idle flushes late tasks.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theStoredPhotoIsShownAndAMarkedSlotIsStored() {
        val koin = GlobalContext.get()
        // The host's and the grid's modules are loaded before the host is created, because both
        // resolve their view models and use cases from them.
        loadKoinModules(listOf(ElbeVoHostFragment.elbeVoHostModule, ElbeVoGridFragment.module))
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(61)
        val userId = session.getSessionParams().userId
        // The trunk picture with a file path; the test later expects this path in the trunk slot.
        val trunk = CarPicture("elbeVo_trunk", "TRUNK", PictureType.PHOTO, PicturePart.TRUNK, "file:///photos/trunk.jpg", false)
        // Runs the store's `deletePicture` with the trunk picture on a worker thread, joined
        // before the page opens; the slot assertions below then expect that path in the trunk
        // slot.
        Thread { koin.get<ElbeVoStore>().deletePicture(ElbeVoSaveParams(61, userId, arrayListOf(trunk))) }
            .apply { start() }.join()

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // The host takes its user and inspection from these arguments.
        val host = ElbeVoHostFragment().apply { arguments = bundleOf("user_id" to userId, "inspection_id" to 61) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The grid is the current page in the host's nav host, and it is null until that page is
        // shown.
        val grid = { host.childFragmentManager.findFragmentById(R.id.navElbeVoHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment as? ElbeVoGridFragment }
        // Elvis binds tighter than the comparison, so this reads `(childCount ?: 0) > 10` and
        // waits until more than ten rows are attached.
        waitFor { grid()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 10 }

        val list = grid()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as ElbeVoAdapter
        // The fixed number of slots the grid lays out.
        assertEquals(15, adapter.itemCount)
        val trunkSlot = adapter.gridItems.indexOfFirst { it.carPicture.translationKey == "elbeVo_trunk" }
        assertEquals("file:///photos/trunk.jpg", adapter.gridItems[trunkSlot].carPicture.filePath)
        // Only the trunk slot holds a picture; every other slot is empty.
        assertEquals(listOf(trunkSlot), adapter.gridItems.indices.filter { adapter.gridItems[it].state == GridItemState.HAS_PICTURE })

        // N/A on the photographed trunk asks first; yes marks it
        list.scrollToPosition(trunkSlot)
        // The row must be laid out before its checkbox can be found.
        waitFor { list.findViewHolderForAdapterPosition(trunkSlot) != null }
        list.findViewHolderForAdapterPosition(trunkSlot)!!.itemView.findViewById<CheckBox>(R.id.naCheckbox).performClick()
        // The dialog's positive button confirms the N/A mark on a slot that already has a photo.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.buttonPositive).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Stopping the activity is what triggers the grid to store its slots.
        controller.pause().stop()
        val store = koin.get<ElbeVoStore>()
        // Reads the first emission of the stored pictures on a joined worker thread and picks the
        // one whose image area is `TRUNK`; `first` throws if there is none.
        val storedTrunk = {
            var found: CarPicture? = null
            Thread { found = store.observePictures(ElbeVoGridParams(userId, 61)).blockingFirst().list.first { it.imageArea == "TRUNK" } }
                .apply { start() }.join()
            found!!
        }
        // Waits until the save has marked the trunk as skipped.
        waitFor { storedTrunk().markedAsSkipped }
        assertTrue(storedTrunk().markedAsSkipped)
        // The mark also clears the trunk's file path.
        assertEquals("", storedTrunk().filePath)
    }

    /**
     * From the overview's car pictures tile: two slots photographed through the camera, then confirm with the other
     * slots empty: the page marks the empty slots and says that pictures are missing.
     */
    @Test
    fun confirmWithEmptySlotsMarksThemAndSaysSo() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        // An unfinished app inspection at a new branch in the server's store.
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        // The forced fetch's first result is awaited, so the app holds the inspection before the
        // activity opens.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        // The host destination opens the car pictures host, and child destination 0 leaves the
        // host on its starting page, the main photos.
        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", user.id).putExtra("inspection_id", id)
            .putExtra("host_destination", R.id.show_car_pictures).putExtra("child_destination", 0)
        val activity = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup().get()
        // Walks the nesting: the activity's evaluation nav host, its current page, that page's car
        // pictures nav host and finally its current page.
        val grid = { activity.supportFragmentManager.findFragmentById(R.id.navEvaluationHostFragment)?.childFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.findFragmentById(R.id.navElbeVoHostFragment)?.childFragmentManager?.primaryNavigationFragment as? ElbeVoGridFragment }
        waitFor { grid()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 10 }
        val adapter = grid()!!.gridAdapter
        val taken = adapter.gridItems.take(2).map { it.carPicture.translationKey }
        // Each answer carries the slot's key as `area` and one path as `value`; the paths are
        // never read from disk in this test.
        taken.forEach { key -> // the camera's answer for the slot
            grid()!!.onActivityResult(CameraActivity.REQUEST_CODE, CameraActivity.RESULT_IMAGES,
                Intent().putExtra("area", key).putStringArrayListExtra("value", arrayListOf("/photos/$key.jpg")))
            // Waits for the slot to switch to holding a picture before the next answer is sent.
            waitFor { adapter.gridItems.first { it.carPicture.translationKey == key }.state == GridItemState.HAS_PICTURE }
        }
        val button = grid()!!.requireView().findViewById<CustomMaterialButton>(R.id.applyButton)
        button.performClick()
        // Advances the clock by 500 ms so the click's work and the snackbar run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val snack = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // Every slot except the two photographed ones is marked with the alert state.
        assertEquals(adapter.gridItems.size - 2, adapter.gridItems.count { it.state == GridItemState.ALERT })
        // The snackbar shows the untranslated message key.
        assertEquals("elbeVo_emptyItems_error_message", snack?.text?.toString())
    }

    /**
     * From the overview's car pictures tile: every slot photographed through the camera, then confirm: the pictures are
     * stored, the host moves on to the additional photos and the gateway gets them.
     */
    @Test
    fun confirmWithEverySlotTakenStoresAndSendsThePictures() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", user.id).putExtra("inspection_id", id)
            .putExtra("host_destination", R.id.show_car_pictures).putExtra("child_destination", 0)
        val activity = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup().get()
        val pages = { activity.supportFragmentManager.findFragmentById(R.id.navEvaluationHostFragment)?.childFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.findFragmentById(R.id.navElbeVoHostFragment)?.childFragmentManager?.primaryNavigationFragment }
        val grid = { pages() as? ElbeVoGridFragment }
        waitFor { grid()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 10 }
        val adapter = grid()!!.gridAdapter
        // Real three-byte files under the activity's files directory are given to each slot.
        val photos = java.io.File(activity.filesDir, "photos").apply { mkdirs() }
        adapter.gridItems.map { it.carPicture.translationKey }.forEach { key -> // the camera's answer for each slot
            val file = java.io.File(photos, "$key.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            // One camera answer per slot, carrying the file's path.
            grid()!!.onActivityResult(CameraActivity.REQUEST_CODE, CameraActivity.RESULT_IMAGES,
                Intent().putExtra("area", key).putStringArrayListExtra("value", arrayListOf(file.path)))
            waitFor { adapter.gridItems.first { it.carPicture.translationKey == key }.state == GridItemState.HAS_PICTURE }
        }
        // With every slot filled, confirming stores the pictures and moves the host to the next
        // page.
        grid()!!.requireView().findViewById<CustomMaterialButton>(R.id.applyButton).performClick()
        // The host's current page becomes the additional photos page.
        waitFor { pages() is com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia.EvneTiaFragment }

        // Re-reads the images sent to the server for the inspection's vehicle, or null until any
        // arrive.
        @Suppress("UNCHECKED_CAST")
        val sent = { (server.store.inspection(id)["vehicle"] as Map<String, Any?>?)?.get("images") as List<Map<String, Any?>>? }
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds, advancing the looper by 200 ms per pass, until at least one
        // image per slot has been sent.
        while ((sent()?.size ?: 0) < adapter.gridItems.size && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue(pages() is com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia.EvneTiaFragment)
        // Exactly one image per slot must have reached the server.
        assertEquals(adapter.gridItems.size, sent()?.size)
    }
}
