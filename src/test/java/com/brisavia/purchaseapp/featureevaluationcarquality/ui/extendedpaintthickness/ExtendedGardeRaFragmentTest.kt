/*
 * Runs two Compose UI tests on the extended paint-thickness item opened inside
 * OverviewItemActivity. openItem stores the inspection's areas in the main database, builds the
 * evaluation items, launches the activity and waits for a tagged node. saved then reads back what
 * the page wrote to the pending database. Database and repository calls run on a joined thread
 * through offMain, with runBlocking for suspend functions. The stub server lives for the class,
 * and a rule stops Koin after each test.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.extendedpaintthickness

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.analysis.MetaDataRepository
import app.data.db.EntityUpdater
import app.dordetix.VelraVioDordeTix
import app.evaluation.EvaluationItemFactory
import app.sync4.SyncParams
import app.util3.EvaluationSessionStorage
import app.wheel.ExtendedGardeRaDbItem
import app.wheel.ExtendedGardeRaEntity
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.solrira.ui.item.OverviewItemActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * The car-quality section with the extended paint thickness: opening its paint-thickness item shows the page with a
 * field for each stored area, and a value entered there and confirmed is saved for the inspection; with nothing entered,
 * the confirmed skip stores the section as skipped and completes the item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class ExtendedGardeRaFragmentTest {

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
     * Order 0 makes this the outer rule, so Koin is stopped only after the compose rule has torn
     * down.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    /**
     * An empty compose rule launches no activity of its own; it finds the Compose content of the
     * activity that openItem builds.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Idles the main looper with 20 ms sleeps for up to 20 seconds, then returns even if the
     * condition never held.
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
     * Runs the suspend block inside runBlocking on a new thread and joins it, so callers get the
     * value synchronously on the test thread.
     */
    private fun <T> offMain(block: suspend () -> T): T {
        var result: T? = null
        Thread { result = runBlocking { block() } }.apply { start() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * These getters are re-evaluated on each use, so every test reaches the graph that was started
     * for it.
     */
    private val koin get() = GlobalContext.get()
    private val databases get() = koin.get<EntityUpdater>().appDatabaseManager

    /** Stores the inspection's areas, turns the extended measure on and opens its paint-thickness item; the user id. */
    private fun openItem(inspectionId: Int, areas: List<ExtendedGardeRaDbItem>, shownTag: String): Long {
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(inspectionId)
        val userId = session.getSessionParams().userId
        // The areas must be in the main database before createItems, so the item and the page find
        // them.
        offMain { databases.db.uploadGateway().upload(ExtendedGardeRaEntity(inspectionId, userId, areas)) }
        koin.get<EvaluationItemFactory>().createItems(VelraVioDordeTix(inspectionId, userId), true)
        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", 0L).putExtra("inspection_id", inspectionId)
            .putExtra("host_destination", R.id.show_car_quality).putExtra("child_destination", 0)
        Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup()
        // The awaited tag tells which screen opened: an area's text field when data is shown, or
        // the skip button on the empty screen.
        waitFor { compose.onAllNodes(hasTestTag(shownTag)).fetchSemanticsNodes().isNotEmpty() }
        return userId
    }

    /**
     * Returns the items of the first pending entry for the inspection, or null until the page has
     * written one.
     */
    private fun saved(inspectionId: Int, userId: Long) =
        offMain { databases.pendingDatabase.uploadGateway().uploadAll(inspectionId, userId) }.firstOrNull()?.items

    @Test
    fun aValueEnteredOnTheOpenedItemIsSaved() {
        // the roof was marked as not measured
        val areas = listOf(ExtendedGardeRaDbItem("HOOD", false, false, null, false), ExtendedGardeRaDbItem("ROOF", true, false, null, true))
        val userId = openItem(4714, areas, "DataScreenFieldTextHOOD")

        // Only HOOD gets a value, so ROOF shows whether untouched areas keep their stored state.
        compose.onNodeWithTag("DataScreenFieldTextHOOD").performTextInput("120")
        compose.onNodeWithTag("DataScreenButtonConfirm").performClick()
        waitFor { saved(4714, userId) != null }
        // HOOD is saved as 120 and measured, while ROOF keeps a null value and its not-measured
        // flag.
        assertEquals(listOf(120 to false, null to true), saved(4714, userId)!!.map { it.value to it.notMeasured })
    }

    @Test
    fun skippingTheUntouchedItemStoresItAsSkippedAndCompletesIt() {
        // Unlike the first test, no area is marked not measured, and the item opens on the screen
        // with the skip button.
        val areas = listOf(ExtendedGardeRaDbItem("HOOD", false, false, null, false), ExtendedGardeRaDbItem("ROOF", true, false, null, false))
        val userId = openItem(4715, areas, "EmptyScreenSkipButton")

        compose.onNodeWithTag("EmptyScreenSkipButton").performClick()
        // Matches any clickable node inside a dialog. onNode below needs exactly one match, so the
        // dialog must offer a single clickable node.
        val confirm = hasClickAction() and hasAnyAncestor(isDialog())
        waitFor { compose.onAllNodes(confirm).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(confirm).performClick()
        // the stored areas are kept with no values, the section is marked skipped and the item completed in the host
        val item = koin.get<EvaluationItemFactory>().createItems(VelraVioDordeTix(4715, userId), true).first()
        waitFor { saved(4715, userId) != null && item.selected }
        assertEquals(listOf(null to false, null to false), saved(4715, userId)!!.map { it.value to it.notMeasured })
        // The skip is also recorded in the inspection's metadata, which is read through the
        // suspend repository off the main thread.
        assertEquals(true, offMain { koin.get<MetaDataRepository>().getMetaData(SyncParams(4715, userId, true)) }.isGardeRaSkipped)
        assertEquals(true, item.selected)
    }
}
