package com.brisavia.purchaseapp.featureevaluationcarquality.ui.highlights

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.flowmodel.FlowModel
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import damages.CarArea
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * The car-quality highlights screen from the app's Koin graph: with no highlights it shows its empty state; the answers
 * that the add flow hands back become a row, labelled in the server's translations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class VelraVioHighlightsFragmentTest {

    companion object {
        private lateinit var server: BackendServer

        /** Before PurchaseApp starts, so its translations fetch reaches the server. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            server.store.addTranslation("msi", "en", CarArea.WHEELS.tk, "Wheels")
            server.store.addTranslation("msi", "en", "highlights_part_alloyWheels", "Alloy wheels")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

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
    fun theHighlightThatTheAddFlowReturnsIsListed() {
        GlobalContext.get().get<EvaluationSessionStorage>().saveInspectionId(31)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = VelraVioHighlightsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val content = activity.findViewById<ViewSwitcher>(R.id.vsContent)
        waitFor { content.isShown }
        // loaded with no highlights: the empty state
        assertEquals(true to 0, content.isShown to content.displayedChild)

        val part = FlowModel.SingleFlowModel("highlights_part_alloyWheels")
        val area = FlowModel.SingleFlowModel(CarArea.WHEELS.tk, value = part)
        val answers = arrayListOf(
            FlowModel.SingleFlowModel("highlights_area_title", value = area),
            FlowModel.PathFlowModel("highlights_more_photo_question", mutableListOf("/photos/wheel.jpg")),
        )
        fragment.onActivityResult(5325, 101, Intent().putExtra("data", answers))

        val list = activity.findViewById<RecyclerView>(R.id.rvCarHighlights)
        val title = { list.getChildAt(0)?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() }
        waitFor { title() == "Wheels: Alloy wheels" }
        assertEquals(1, content.displayedChild)
        assertEquals("Wheels: Alloy wheels", title())
    }
}
