/*
 * A Robolectric test that adds TestDriveHostFragment to a bare activity with inspection 4713 saved
 * in the session, then opens the host's second tab. The server's "fill all highlighted"
 * translation is registered once for the class. It waits for both the not-selected page's Success
 * state and that translation, since they load separately. Then it confirms without answering and
 * waits for a Material snackbar. It checks the snackbar's text against the server translation and
 * the question label's colour against faded_red.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notselected

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featuretestdrive.ui.host.TestDriveHostFragment
import lanvilia.TranslationsWrapper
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
 * The test-drive host's second tab opens the page that asks whether the test drive took place: with no answer stored
 * for the inspection it stays, and confirming without an answer shows the server's "fill all highlighted" text and
 * marks the question red.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class TestDriveNotSelectedFragmentTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            server.store.addTranslation("msi", "en", "testDrive_fill_all_highlighted", "Answer the highlighted questions")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @After
    fun stopApp() = stopKoin()

    /**
     * Polls with a 20-second deadline, running the main looper and sleeping 20 ms per round. On
     * timeout it returns without failing, leaving the assertions to report the state.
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
    fun confirmingWithoutAnAnswerAsksForIt() {
        GlobalContext.get().get<EvaluationSessionStorage>().saveInspectionId(4713)
        val translations = GlobalContext.get().get<TranslationsWrapper>()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = TestDriveHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val tabs = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The tab at position 1 must be bound before its item view can be clicked.
        waitFor { tabs.findViewHolderForAdapterPosition(1) != null }
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val pages = (host.childFragmentManager.findFragmentById(R.id.navHostTestDriveActivity) as NavHostFragment)
            .childFragmentManager
        val page = { pages.primaryNavigationFragment as? TestDriveNotSelectedFragment }
        // The translation is awaited together with the page state because the snackbar text is
        // read from it.
        waitFor {
            page()?.getModel()?.liveState?.value is CarInfoViewModel.Success &&
                translations.getLabelByName("testDrive_fill_all_highlighted") == "Answer the highlighted questions"
        }
        // The page's inspectionId argument comes from the id saved in the session storage.
        assertEquals(4713, page()!!.requireArguments().getInt("inspectionId"))
        // nothing stored for the inspection: the question stays on screen
        assertEquals(CarInfoViewModel.Success(app.testdrive.PerformedStatus.NOT_SELECTED), page()!!.getModel().liveState.value)

        // The click comes with no answer given, which should trigger the prompt checked below.
        page()!!.requireView().findViewById<Button>(R.id.buttonConfirm).performClick()
        // The snackbar text is looked up by Material's id from the activity, not from the page's
        // view.
        waitFor { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }

        assertEquals(
            "Answer the highlighted questions",
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
        )
        // The resolved colour value of faded_red is compared with the label's current text colour.
        assertEquals(
            ContextCompat.getColor(activity, R.color.faded_red),
            page()!!.requireView().findViewById<TextView>(R.id.label).currentTextColor
        )
    }
}
