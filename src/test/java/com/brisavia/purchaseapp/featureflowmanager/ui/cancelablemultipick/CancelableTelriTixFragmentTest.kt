package com.brisavia.purchaseapp.featureflowmanager.ui.cancelablemultipick

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * FlowActivity on a selection step shows the cancelable multi picker on its items, each row with a check box drawn
 * ticked or not; the row the user picks and confirms is stored as the step's selected items, handed back when the
 * flow completes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class CancelableTelriTixFragmentTest {

    companion object {
        private lateinit var server: BackendServer

        /** Before PurchaseApp starts, so its translations fetch reaches the server. */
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

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val items = listOf(FlowModel.SingleFlowModel("extras.navigation"), FlowModel.SingleFlowModel("extras.towbar"))

    /** FlowActivity on the one selection [step], with its rows shown: the header row, then one row per item. */
    private fun open(step: FlowModel.SelectionFlowModel): Pair<FlowActivity, () -> RecyclerView?> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FlowActivity::class.java)
            .putExtra(FlowActivity.ARG_FLOW_ARGUMENTS, FlowActivityArguments(listOf(step), "extras_title", null))
        val controller = Robolectric.buildActivity(FlowActivity::class.java, intent)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val list = { activity.findViewById<RecyclerView?>(R.id.recyclerView) }
        waitFor { list()?.childCount == 3 }
        return activity to list
    }

    @Test
    fun thePickedItemIsStoredWhenTheSelectionStepIsConfirmed() {
        val (activity, list) = open(FlowModel.SelectionFlowModel("extras_title", items, null, null, false, "extras_clear"))
        assertEquals(3, list()!!.childCount)
        list()!!.getChildAt(2).performClick()
        activity.findViewById<View>(R.id.confirmButton).performClick()
        waitFor { activity.isFinishing }

        assertEquals(FlowActivity.RESULT_FLOW_COMPLETED, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST")
        val data = shadowOf(activity).resultIntent.getSerializableExtra(FlowActivity.EXTRA_DATA) as ArrayList<FlowModel>
        assertEquals(listOf("extras.towbar"), (data.single() as FlowModel.SelectionFlowModel).selectedItems?.map { it.translationKey })
    }

    @Test
    fun eachRowsCheckBoxDrawsItsBoxInTheStateOfItsTick() {
        val (_, list) = open(FlowModel.SelectionFlowModel("extras_title", items, listOf(items[0]), null, true, "extras_clear"))
        val (ticked, unticked) = (1..2).map { list()!!.getChildAt(it).findViewById<CompoundButton>(R.id.cbChecked) }

        // a box is a button drawable that takes room beside the title, drawn ticked or not as the item is
        assertEquals(true to false, ticked.isChecked to unticked.isChecked)
        for (box in listOf(ticked, unticked)) {
            val button = CompoundButtonCompat.getButtonDrawable(box)
            assertTrue(box.width > 0 && button != null && button.intrinsicWidth > 0)
            assertEquals(box.isChecked, android.R.attr.state_checked in button!!.state)
        }
    }
}
