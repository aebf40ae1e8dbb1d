/*
 * Drives DalteNixFlowActivity under Robolectric against one stub BackendServer that opens before
 * the first test and closes after the last, while Koin is stopped after every test. Each test
 * signs in a merchant, seeds the catalogue entries that its step fetches, and starts the activity
 * with a FlowUiStep extra. It then idles the main looper until the current page's list shows the
 * expected labels and clicks the row holding a label. The checks read the nav host's current page,
 * the activity's result, or the DalteNixSelectionState from Koin.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.flow.BaseFlowItem
import app.flow.FlowUiStep
import app.lorlabex.DalteNixSelectionState
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.activiity.DalteNixFlowActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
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
import stubs.server.signInMerchant

/**
 * The manual flow activity, started at the make step as the summary page starts it, shows the makes the gateway
 * serves; picking one stores it and moves on to a new step page with that make's main types.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class ManualFlowTalneTecFragmentTest {

    /**
     * The server and its catalogue map are shared by every test in the class, so entries that one
     * test seeds stay for later tests unless a later test overwrites them.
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

    @After
    fun stopApp() = stopKoin()

    /**
     * Runs pending main-looper tasks and sleeps 20 ms between checks so that background loads can
     * land, for at most 30 s; the final assertTrue fails the test if the condition still does not
     * hold.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * Collects the text of every TextView under this view, depth first and in child order, so a
     * row with a "VW" label and an image gives ["VW"].
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    /**
     * Null until the current page is a ManualFlowTalneTecFragment with a created view, so the
     * polls can run before the page exists and treat it as showing nothing.
     */
    private fun NavHostFragment.rows(): RecyclerView? =
        (childFragmentManager.primaryNavigationFragment as? ManualFlowTalneTecFragment)?.view?.findViewById(R.id.recyclerView)

    @Test
    fun pickingAMakeStoresItAndShowsItsMainTypesOnTheNextStep() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        // "id" is the key and "value" the shown label; the check at the end expects the picked
        // make stored as the pair ("vw", "VW").
        server.store.catalogue["getManufacturers"] = listOf(mapOf("id" to "vw", "value" to "VW"), mapOf("id" to "bmw", "value" to "BMW"))
        server.store.catalogue["getMainTypes"] = listOf(mapOf("id" to "golf", "value" to "Golf"))

        // The summary's make row hands on its step (the make step, nothing chosen yet)
        val intent = Intent(ApplicationProvider.getApplicationContext(), DalteNixFlowActivity::class.java)
            .putExtra("extra_flow_item", FlowUiStep(user.id, BaseFlowItem("vin_manualFlow_make_title", "", null), false))
        val activity = Robolectric.buildActivity(DalteNixFlowActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostVinFlowFragment) as NavHostFragment
        // Waits for both labels rather than for any row, so the list has been filled from the
        // seeded catalogue.
        idleUntil { host.rows()?.texts().orEmpty().containsAll(listOf("VW", "BMW")) }
        // Kept so that the test can tell by identity that picking a make put a new page in its
        // place.
        val makePage = host.childFragmentManager.primaryNavigationFragment

        val rows = host.rows()!!
        (0 until rows.childCount).map(rows::getChildAt).first { "VW" in it.texts() }.performClick()

        // Both conditions are needed: "Golf" must show on a page other than the make page, so the
        // new step has loaded its main types.
        idleUntil { host.childFragmentManager.primaryNavigationFragment !== makePage && "Golf" in host.rows()?.texts().orEmpty() }
        assertNotSame(makePage, host.childFragmentManager.primaryNavigationFragment)
        assertEquals("vw" to "VW", koin.get<DalteNixSelectionState>().selectedItems["vin_manualFlow_make_title"])
    }

    @Test
    fun pickingAModelEndsTheFlowWithTheModelAsItsResult() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        // The model step lists these; the label is what the row shows and the id is what the
        // result carries.
        server.store.catalogue["getMainTypeSubs"] = listOf(mapOf("id" to "model-7", "value" to "Golf Trendline"))

        // The summary's model row hands on the model step with the sub type chosen before it
        val intent = Intent(ApplicationProvider.getApplicationContext(), DalteNixFlowActivity::class.java)
            .putExtra("extra_flow_item", FlowUiStep(user.id, BaseFlowItem("vin_manualFlow_model_title", "Hatchback", "hb"), false))
        val activity = Robolectric.buildActivity(DalteNixFlowActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostVinFlowFragment) as NavHostFragment
        idleUntil { "Golf Trendline" in host.rows()?.texts().orEmpty() }

        val rows = host.rows()!!
        (0 until rows.childCount).map(rows::getChildAt).first { "Golf Trendline" in it.texts() }.performClick()

        // The last step ends the activity instead of navigating, so finishing is the signal to
        // read the result.
        idleUntil { activity.isFinishing }
        val result = shadowOf(activity).resultIntent.getParcelableExtra<BaseFlowItem>("vin_flow_result_item")!!
        // itemTK carries the picked label and id carries its id.
        assertEquals(listOf("Golf Trendline", "model-7"), listOf(result.itemTK, result.id))
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The sub type passed in the start intent ("Hatchback", "hb") is stored under the sub type
        // step's title as (id, label), that is ("hb", "Hatchback").
        assertEquals("hb" to "Hatchback", koin.get<DalteNixSelectionState>().selectedItems["vin_manualFlow_subType_title"])
    }

    @Test
    fun backOnTheMainTypeStepReturnsToTheMakeStep() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        server.store.catalogue["getManufacturers"] = listOf(mapOf("id" to "vw", "value" to "VW"), mapOf("id" to "bmw", "value" to "BMW"))
        server.store.catalogue["getMainTypes"] = listOf(mapOf("id" to "golf", "value" to "Golf"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), DalteNixFlowActivity::class.java)
            .putExtra("extra_flow_item", FlowUiStep(user.id, BaseFlowItem("vin_manualFlow_make_title", "", null), false))
        val activity = Robolectric.buildActivity(DalteNixFlowActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostVinFlowFragment) as NavHostFragment
        idleUntil { host.rows()?.texts().orEmpty().containsAll(listOf("VW", "BMW")) }
        val makePage = host.childFragmentManager.primaryNavigationFragment
        val rows = host.rows()!!
        (0 until rows.childCount).map(rows::getChildAt).first { "VW" in it.texts() }.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment !== makePage && "Golf" in host.rows()?.texts().orEmpty() }

        @Suppress("DEPRECATION")
        activity.onBackPressed()

        // Waits for either outcome so that an unwanted finish does not hold the test for the full
        // 30 s; the next line then tells the two apart.
        idleUntil { activity.isFinishing || host.rows()?.texts().orEmpty().containsAll(listOf("VW", "BMW")) }
        assertFalse(activity.isFinishing)
    }
}
