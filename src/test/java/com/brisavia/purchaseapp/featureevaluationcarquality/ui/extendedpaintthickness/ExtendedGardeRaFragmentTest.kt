package com.brisavia.purchaseapp.featureevaluationcarquality.ui.extendedpaintthickness

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.data.db.EntityUpdater
import app.dordetix.VelraVioDordeTix
import app.evaluation.EvaluationItemFactory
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
 * field for each stored area, and a value entered there and confirmed is saved for the inspection.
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

    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T> offMain(block: suspend () -> T): T {
        var result: T? = null
        Thread { result = runBlocking { block() } }.apply { start() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun aValueEnteredOnTheOpenedItemIsSaved() {
        val koin = GlobalContext.get()
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(4714)
        val userId = session.getSessionParams().userId
        // the inspection's areas, as stored for it; the roof was marked as not measured
        val databases = koin.get<EntityUpdater>().appDatabaseManager
        val areas = listOf(ExtendedGardeRaDbItem("HOOD", false, false, null, false), ExtendedGardeRaDbItem("ROOF", true, false, null, true))
        offMain { databases.db.uploadGateway().upload(ExtendedGardeRaEntity(4714, userId, areas)) }
        // the extended measure is on for this inspection
        koin.get<EvaluationItemFactory>().createItems(VelraVioDordeTix(4714, userId), true)

        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", 0L).putExtra("inspection_id", 4714)
            .putExtra("host_destination", R.id.show_car_quality).putExtra("child_destination", 0)
        Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup()
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasTestTag("DataScreenFieldTextHOOD")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithTag("DataScreenFieldTextHOOD").performTextInput("120")
        compose.onNodeWithTag("DataScreenButtonConfirm").performClick()
        val saved = { offMain { databases.pendingDatabase.uploadGateway().uploadAll(4714, userId) }.firstOrNull()?.items }
        waitFor { saved() != null }
        assertEquals(listOf(120 to false, null to true), saved()!!.map { it.value to it.notMeasured })
    }
}
