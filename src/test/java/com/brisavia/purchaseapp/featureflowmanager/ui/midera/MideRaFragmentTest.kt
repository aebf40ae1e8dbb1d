/*
 * Runs FlowActivity on one SingleFlowModel step whose items are themselves SingleFlowModels. It
 * checks that tapping a row completes the flow with no confirm button. The test polls the
 * RecyclerView until both rows are laid out, taps the second, and waits for the activity to
 * finish. It then reads the step back from the result's serializable list and compares the chosen
 * value's translation key. BackendServer runs for the whole class, and Koin is stopped after each
 * test.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.midera

import android.content.Intent
import android.os.Looper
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
 * FlowActivity on a single-choice step shows the single picker on its items; the row the user taps is stored as the
 * step's value, handed back when the flow completes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class MideRaFragmentTest {

    companion object {
        /**
         * Shared by every test in the class; it is lateinit, so it is set before any test runs.
         */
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

    /**
     * Polls with looper idles and short sleeps for up to 20 seconds, then idles once more. It
     * never fails by itself.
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
    fun thePickedItemIsStoredAsTheSingleStepsValue() {
        // Each item is named only by its translation key; the chosen one becomes the step's value.
        val step = FlowModel.SingleFlowModel(
            translationKey = "fuel_title",
            items = listOf(FlowModel.SingleFlowModel("fuel.petrol"), FlowModel.SingleFlowModel("fuel.diesel")),
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), FlowActivity::class.java)
            .putExtra(FlowActivity.ARG_FLOW_ARGUMENTS, FlowActivityArguments(listOf(step), "fuel_title", null))
        val controller = Robolectric.buildActivity(FlowActivity::class.java, intent)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()

        // the picker comes up once the flow has selected its first model, one row per item
        val list = { activity.findViewById<RecyclerView?>(R.id.recyclerView) }
        // Exactly two children, one per item and no header row, so child index equals item index.
        waitFor { list()?.childCount == 2 }
        assertEquals(2, list()!!.childCount)
        // Child 1 is fuel.diesel. A tap alone ends this one-step flow, with no confirm button
        // clicked.
        list()!!.getChildAt(1).performClick()
        waitFor { activity.isFinishing }

        assertEquals(FlowActivity.RESULT_FLOW_COMPLETED, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST")
        val data = shadowOf(activity).resultIntent.getSerializableExtra(FlowActivity.EXTRA_DATA) as ArrayList<FlowModel>
        // value is nullable; a null makes the comparison fail instead of throwing.
        assertEquals("fuel.diesel", (data.single() as FlowModel.SingleFlowModel).value?.translationKey)
    }
}
