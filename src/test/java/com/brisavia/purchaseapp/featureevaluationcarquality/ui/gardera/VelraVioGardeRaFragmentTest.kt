/*
 * Checks, under Robolectric with the app's Koin graph and a stub backend, that the paint-thickness
 * page shows an answer stored before it opens. The test fetches the sides through the API, marks
 * the second one true and saves them on a worker thread. It then loads the fragment's own Koin
 * module, attaches the fragment to a bare activity, and polls the main looper until the list has
 * its rows. The server runs once for the class, and Koin is stopped after each test.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.util3.EvaluationSessionStorage
import belnovik.GardeRaApi
import belnovik.GardeRaGetParams
import belnovik.GardeRaSaveParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * The car-quality paint-thickness page from the app's Koin graph: for an inspection with a stored answer, the page lists
 * every side and shows the stored answer on its side.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class VelraVioGardeRaFragmentTest {

    companion object {
        /**
         * Shared by every test in the class; set in startServer before any test runs.
         */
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
     * Polls for up to 20 s. Each round idles the main looper so posted callbacks run, then sleeps
     * so background threads can progress. On timeout it returns quietly and leaves the failure to
     * the assertions; the last idle runs whatever the final background step posted.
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
    fun theStoredAnswerIsShownOnItsSide() {
        val koin = GlobalContext.get()
        val session = koin.get<EvaluationSessionStorage>()
        // The fragment gets no arguments, so inspection 52 has to reach it through the session.
        session.saveInspectionId(52)
        val userId = session.getSessionParams().userId
        val api = koin.get<GardeRaApi>()
        val sides = api.fetch(GardeRaGetParams(52, userId)).blockingFirst().items
        // Side index 1 is expected at adapter row 2, because row 0 is the header.
        sides[1].value = true
        // stored off the main thread, as the app's save use case stores it
        Thread { api.save(GardeRaSaveParams(52, userId, sides, false)) }.apply { start() }.join()

        // Loaded into the running graph before the fragment is created, so that its dependencies
        // resolve.
        loadKoinModules(VelraVioGardeRaFragment.diModule)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup so the views inflate with the app's theme attributes.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, VelraVioGardeRaFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // the header row, then a row for each side
        waitFor { list.adapter?.itemCount == sides.size + 1 && list.childCount > 2 }
        assertEquals(sides.size + 1, list.adapter?.itemCount)

        // The wait for more than two children makes rows 1 and 2 exist. The list is never
        // scrolled, so child index equals adapter row.
        val answer = { row: Int -> list.getChildAt(row).findViewById<InspectionYesNoView>(R.id.tvTitle).getState() }
        // Row 1 is sides[0], which was left unanswered.
        assertEquals(AnswerOption.DEFAULT, answer(1))
        assertEquals(AnswerOption.YES, answer(2))
    }
}
