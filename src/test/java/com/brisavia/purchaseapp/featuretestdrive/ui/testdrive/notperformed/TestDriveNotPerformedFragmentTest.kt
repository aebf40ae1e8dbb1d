/*
 * A Robolectric test that opens the test-drive host for inspection 4714, switches to the second
 * tab, and answers "no" on the not-selected page. It then checks that the not-performed page shows
 * the catalogue's "no" branch with the server's translations. The server translations are added
 * once for the class and the catalogue is seeded per test. After checking one reason and
 * confirming, it polls the pending database on a worker thread until the test-drive record
 * appears. It then checks that record's answers and finished flag.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.db.EntityUpdater
import app.inspection12.CheckboxQuestionViewHolder
import app.inspection12.HeaderViewHolder
import app.inspection12.NestedListViewHolder
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity
import com.brisavia.purchaseapp.featuretestdrive.ui.host.TestDriveHostFragment
import com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notselected.CarInfoViewModel
import com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notselected.TestDriveNotSelectedFragment
import kotlin.concurrent.thread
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
import stubs.server.signInMerchant

/**
 * Answering "no" on the test-drive page opens the not-performed page, which shows the server's questions under the
 * "no" (the header answered no, the question's title and its options, in the app's translations); a checked option
 * that is confirmed is stored on the test-drive record.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class TestDriveNotPerformedFragmentTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            // The keys carry an "eva-app-" prefix on the catalogue's translation keys; the
            // assertions below compare against these English texts.
            server.store.addTranslation("msi", "en", "eva-app-STD.is.td.being.performed.no", "Why was there no test drive?")
            server.store.addTranslation("msi", "en", "eva-app-STD.td.not.possible.customer", "The customer declined")
            server.store.addTranslation("msi", "en", "eva-app-STD.td.not.possible.battery", "The battery is flat")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @After
    fun stopApp() = stopKoin()

    /**
     * Builds one catalogue node as a map, with child nodes nested the same way under options.
     */
    private fun q(id: Int, key: String, allowed: Int = 0, options: List<Map<String, Any?>>? = null) =
        mapOf("id" to id, "translationKey" to key, "allowedOptions" to allowed, "options" to options)

    /**
     * Polls with a 20-second deadline, running the main looper and sleeping 20 ms per round. On
     * timeout it returns without failing.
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
     * Measures at 1080 px wide and at most 4000 px high and lays out at that size, so the list
     * binds its view holders before they are looked up.
     */
    private fun RecyclerView.settle() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    @Test
    fun answeringNoShowsTheQuestionsUnderTheNoAndAConfirmedOptionIsStored() {
        val koin = GlobalContext.get()
        server.signInMerchant(koin)
        // Only the "no" (option 3) has questions under it: two reasons, 4 (the customer) and 5
        // (the battery).
        server.store.catalogue["testDriveQuestions"] = listOf(
            q(1, "STD.is.td.being.performed", 1, listOf(
                q(2, "STD.is.td.being.performed.yes"),
                q(3, "STD.is.td.being.performed.no", 2, listOf(
                    q(4, "STD.td.not.possible.customer"), q(5, "STD.td.not.possible.battery"))))))
        koin.get<EvaluationSessionStorage>().saveInspectionId(4714)
        val translations = koin.get<TranslationsWrapper>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = TestDriveHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val tabs = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the second tab is bound, then clicks it to switch to the not-selected page.
        waitFor { tabs.findViewHolderForAdapterPosition(1) != null }
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val pages = (host.childFragmentManager.findFragmentById(R.id.navHostTestDriveActivity) as NavHostFragment).childFragmentManager
        val notSelected = { pages.primaryNavigationFragment as? TestDriveNotSelectedFragment }
        // The yes/no view is only used once the page's model has reached Success.
        waitFor { notSelected()?.getModel()?.liveState?.value is CarInfoViewModel.Success }
        notSelected()!!.requireView().findViewById<InspectionYesNoView>(R.id.yesNoView).binding.optionYES.performClick() // the view's "no"

        val page = { pages.primaryNavigationFragment as? TestDriveNotPerformedFragment }
        // Also waits for the translations: they load separately from the page state, and the title
        // and option texts depend on them.
        waitFor {
            page()?.getModel()?.liveState?.value is NotPerformedState.SUCCESS &&
                translations.getLabelByName("eva-app-STD.td.not.possible.battery") == "The battery is flat"
        }
        // The page's arguments carry the inspection id saved in the session storage.
        assertEquals(4714, page()!!.requireArguments().getInt("inspectionId"))
        val list = page()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).apply { settle() }
        // Position 0 is the header, which shows the "no" that was chosen; position 1 is the reason
        // question.
        val header = list.findViewHolderForAdapterPosition(0) as HeaderViewHolder
        assertEquals(AnswerOption.NO, header.yesNoView.getState())
        val question = list.findViewHolderForAdapterPosition(1) as NestedListViewHolder
        assertEquals("Why was there no test drive?", question.title.text.toString())
        // The nested options list is settled separately so its holders exist.
        question.recyclerView.settle()
        // The options appear in catalogue order: 4, then 5.
        val options = (0..1).map { (question.recyclerView.findViewHolderForAdapterPosition(it) as CheckboxQuestionViewHolder).title.text.toString() }
        assertEquals(listOf("The customer declined", "The battery is flat"), options)

        // checking a reason and confirming stores it, finished, on the inspection's test-drive record for the sync
        (question.recyclerView.findViewHolderForAdapterPosition(1) as CheckboxQuestionViewHolder).checkBox.performClick()
        // The user id is taken from the page's arguments because the stored record is keyed by
        // inspection and user.
        val userId = page()!!.requireArguments().getLong("userId")
        page()!!.requireView().findViewById<Button>(R.id.confirmButton).performClick()
        val pending = koin.get<EntityUpdater>().appDatabaseManager.pending.testDriveDao()
        var stored: TestDriveEntity? = null
        // Each round reads on a new thread; join makes the thread's write to stored visible before
        // it is checked.
        waitFor { thread { stored = pending.getByIdNow(4714, userId) }.join(); stored != null }
        // The checkbox at position 1 is option 5, so 5 is the only stored answer.
        assertEquals(listOf(5), stored!!.answers)
        assertEquals(true, stored!!.finished)
    }
}
