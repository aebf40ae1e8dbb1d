/*
 * Stores a highlight through HighlightActions on a separate thread, then opens
 * VelraVioEditActivity with that highlight's hash. It hands the edit fragment a part-picker result
 * directly, saves with the action button, and checks the single stored item. The backend stub
 * lives for the class, while Koin is stopped after each test. The looper-pumping waitFor and the
 * thread-joining onWorker keep UI checks on the main looper and store calls off it.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.data.db.EntityUpdater
import app.flowmodel.FlowModel
import app.options.EditArguments
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.VelraVioEditActivity
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import damages.CarArea
import highlight.model.HighlightActions
import inspection.highlight.IAHighlightInputParams
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * The car-quality highlight edit screen as the highlights page opens it (VelraVioEditActivity with the highlight's id):
 * it shows the stored highlight's rows; a part picked in its flow is stored in place of the old one when saved, which
 * closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class HighlightsEditFragmentTest {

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

    /**
     * Idles the main looper and sleeps 20 ms per try for up to 20 seconds. On timeout it returns
     * quietly, leaving the next assertion to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Joins a new thread running the block and rethrows on the test thread any exception the block
     * raised.
     */
    private fun <T> onWorker(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start() }.join()
        return result!!.getOrThrow()
    }

    @Test
    fun thePickedPartIsStoredInPlaceOfTheOldOne() {
        val koin = GlobalContext.get()
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(51)
        val userId = session.getSessionParams().userId
        loadKoinModules(highlightsEditScreenModule)
        // Highlights live in the session store, not in the change store that damages use.
        val store = { koin.get<EntityUpdater>().appDatabaseManager.database.sessionStore() }
        // a highlight as the highlights page's add flow stores it: the wheels' alloy wheels, one photo
        val answers = listOf(
            FlowModel.SingleFlowModel("highlights_area_title", value = FlowModel.SingleFlowModel(CarArea.WHEELS.tk, value = FlowModel.SingleFlowModel("highlights_part_alloyWheels"))),
            FlowModel.PathFlowModel("highlights_more_photo_question", mutableListOf("/photos/wheel.jpg")),
        )
        // onImageLoaded with the area and photo answers writes the highlight. single() fails
        // unless exactly one item was stored for inspection 51.
        val hash = onWorker {
            koin.get<HighlightActions>().onImageLoaded(IAHighlightInputParams(51, userId, answers))
            store().find(51, userId)!!.items.single().hash
        }

        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), VelraVioEditActivity::class.java)
            .putExtra("extra_edit_arguments", EditArguments(userId, 51, hash, false, AnalyticsDurationSection.UNKNOWN))
        val controller = Robolectric.buildActivity(VelraVioEditActivity::class.java, intent)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()

        // Stays null until the list is shown and has laid out at least one row.
        val rows = { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.isShown && it.childCount > 0 } }
        waitFor { rows() != null }
        // the stored highlight's rows: area, part and its photos
        assertEquals(3, rows()!!.adapter!!.itemCount)

        // the part picker's flow hands back another part of the chosen area
        val screen = activity.supportFragmentManager.findFragmentById(R.id.navHostEditFragment)!!
            .childFragmentManager.primaryNavigationFragment as HighlightsEditFragment
        val picked = arrayListOf(FlowModel.SingleFlowModel(CarArea.WHEELS.tk, value = FlowModel.SingleFlowModel("highlights_part_rims")))
        // onActivityResult is called directly with the flow request code and RESULT_OK, so no
        // FlowActivity is started. The data extra holds the same wheels area with the rims part.
        screen.onActivityResult(FlowActivity.REQUEST_CODE_FLOW, Activity.RESULT_OK, Intent().putExtra("data", picked))
        rows()!!.rootView.findViewById<android.view.View>(R.id.actionButton).performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)

        // The same hash shows an in-place replacement. The photo survives even though the picked
        // result carried none.
        val stored = onWorker { store().find(51, userId)!!.items.single() }
        assertEquals(hash, stored.hash)
        assertEquals("highlights_part_rims", stored.part.second.tk)
        assertEquals(listOf("/photos/wheel.jpg"), stored.images.map { it.absoluteUrl })
    }
}
