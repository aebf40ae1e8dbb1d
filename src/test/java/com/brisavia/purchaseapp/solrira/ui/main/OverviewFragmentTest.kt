/*
 * Checks the overview screen end to end under Robolectric. A BackendServer held in the companion
 * is started once for the class and given one English translation per section key. Each test runs
 * against the Koin graph that PurchaseApp starts, and stopKoin clears it afterwards. The test
 * creates and fetches an inspection and marks it as the session's inspection. It then waits for
 * the translations, hosts the navigation graph in a bare FragmentActivity, and polls the laid-out
 * list until its row headers match.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import lanvilia.TranslationsWrapper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The evaluation host's start (nav_evaluation_host's overview) from the app's Koin graph: for the session's failed
 * walk-in inspection, fetched from the stand-in gateway and stored, the overview lists the inspection's sections, in
 * order, under the server's titles. (The car's state carries no status of its own here: one that is none of the
 * evaluation's statuses, such as the stand-in's default INCOMPLETE, makes the overview show the car's status instead.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OverviewFragmentTest {

    companion object {
        /**
         * Eight keys in the expected display order; the map turns "customerInfo" into
         * "carOverview_pages_customerInfo".
         */
        private val sections = listOf(
            "customerInfo", "carDetails", "testDrive", "elbeVo", "velraVio", "tiresAndBreaks", "carStatus", "documents",
        ).map { "carOverview_pages_$it" }
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            // Each label is "Section " plus its key, so a header that shows the bare key cannot
            // match the expected list.
            sections.forEach { server.store.addTranslation("msi", "en", it, "Section $it") }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theOverviewOfAFailedWalkInInspectionListsItsSections() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "WALKIN_INSPECTION", "FAILED")
        server.store.put(inspection, "car.state.properties.status", null)
        val id = inspection["inspectionId"] as Int
        // blockingFirst holds the test until the app's own fetch emits, so the inspection is
        // loaded before the session id is saved and the screen opens.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)
        val translations = koin.get<TranslationsWrapper>()
        // One deadline covers both polls below, so the translation wait and the layout wait share
        // 30 seconds in total.
        val deadline = System.currentTimeMillis() + 30_000
        // Waits on the last key's label, idling the main looper each turn so that work posted
        // there can run.
        while (translations.getLabel(sections.last()) != "Section ${sections.last()}" && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NavHostFragment.create(R.navigation.nav_evaluation_host)).commitNow()
        val expected = sections.map { "Section $it" }
        var titles = emptyList<String>()
        while (titles != expected && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerViewOverview)
            // With no real window, the list is measured and laid out by hand at 1080 by 4000 on
            // each turn, so that its rows exist as children to be read.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            titles = list.children.map { it.findViewById<TextView>(R.id.textViewProgressHeader).text.toString() }.toList()
        }
        // If the deadline passes first, the last titles read are compared, and the assert shows
        // how they differ.
        assertEquals(expected, titles)
    }
}
