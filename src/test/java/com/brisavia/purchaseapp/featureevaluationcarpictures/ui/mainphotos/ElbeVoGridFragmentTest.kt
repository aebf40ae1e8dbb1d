package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import android.os.Looper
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

    @After
    fun stopApp() = stopKoin()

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
        loadKoinModules(listOf(ElbeVoHostFragment.elbeVoHostModule, ElbeVoGridFragment.module))
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(61)
        val userId = session.getSessionParams().userId
        val trunk = CarPicture("elbeVo_trunk", "TRUNK", PictureType.PHOTO, PicturePart.TRUNK, "file:///photos/trunk.jpg", false)
        Thread { koin.get<ElbeVoStore>().deletePicture(ElbeVoSaveParams(61, userId, arrayListOf(trunk))) }
            .apply { start() }.join()

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = ElbeVoHostFragment().apply { arguments = bundleOf("user_id" to userId, "inspection_id" to 61) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val grid = { host.childFragmentManager.findFragmentById(R.id.navElbeVoHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment as? ElbeVoGridFragment }
        waitFor { grid()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 10 }

        val list = grid()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as ElbeVoAdapter
        assertEquals(15, adapter.itemCount)
        val trunkSlot = adapter.gridItems.indexOfFirst { it.carPicture.translationKey == "elbeVo_trunk" }
        assertEquals("file:///photos/trunk.jpg", adapter.gridItems[trunkSlot].carPicture.filePath)
        assertEquals(listOf(trunkSlot), adapter.gridItems.indices.filter { adapter.gridItems[it].state == GridItemState.HAS_PICTURE })

        // N/A on the photographed trunk asks first; yes marks it
        list.scrollToPosition(trunkSlot)
        waitFor { list.findViewHolderForAdapterPosition(trunkSlot) != null }
        list.findViewHolderForAdapterPosition(trunkSlot)!!.itemView.findViewById<CheckBox>(R.id.naCheckbox).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.buttonPositive).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        controller.pause().stop()
        val store = koin.get<ElbeVoStore>()
        val storedTrunk = {
            var found: CarPicture? = null
            Thread { found = store.observePictures(ElbeVoGridParams(userId, 61)).blockingFirst().list.first { it.imageArea == "TRUNK" } }
                .apply { start() }.join()
            found!!
        }
        waitFor { storedTrunk().markedAsSkipped }
        assertTrue(storedTrunk().markedAsSkipped)
        assertEquals("", storedTrunk().filePath)
    }
}
