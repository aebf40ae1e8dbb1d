/*
 * Runs the test-drive host screen under Robolectric against a local backend server. The server
 * serves the question tree and two translations, a use case seeds a performed test-drive row for
 * inspection 4716, and a click on the host's tab list opens the performed page. The test reads the
 * page's nested lists, checks one option and confirms it, then polls the pending database copy
 * until the row is marked finished. Every wait goes through waitFor, which pumps the main looper
 * so LiveData, fragment transactions and navigation move on between checks. The server lives for
 * the whole class, while Koin is stopped after each test.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.performed

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.db.EntityUpdater
import app.db.testdrive.TestDriveDao
import app.domain.ExecutorTask
import app.inspection12.CheckboxQuestionViewHolder
import app.inspection12.HeaderViewHolder
import app.inspection12.NestedListViewHolder
import app.testdrive.AnswersUpdateParams
import app.testdrive.TestDriveParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity
import com.brisavia.purchaseapp.featuretestdrive.ui.findings.TestDriveFindingsFragment
import com.brisavia.purchaseapp.featuretestdrive.ui.host.TestDriveHostFragment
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
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * An inspection whose test drive is stored as performed opens, on the host's test-drive tab, the performed page: the
 * header answered "yes" over the server's questions under the "yes"; a checked option that is confirmed is stored,
 * finished and performed, on the test-drive record, and the host moves on to the findings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class TestDrivePerformedFragmentTest {

    companion object {
        /**
         * Set once in startServer before any test runs and shared by every test in the class.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            // The page looks labels up under "eva-app-" plus the question's translationKey, so
            // this text becomes the title of question 2 and the next becomes the label of option
            // 5.
            server.store.addTranslation("msi", "en", "eva-app-STD.is.td.being.performed.yes", "Where was the test drive?")
            server.store.addTranslation("msi", "en", "eva-app-STD.td.location.highway", "Highway")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @After
    fun stopApp() = stopKoin()

    /**
     * Builds one question map in the catalogue's shape; a leaf is just q(id, key), with 0 allowed
     * options and null options. Here question 1 allows 1 child of two, and question 2 allows 2 of
     * city and highway.
     */
    private fun q(id: Int, key: String, allowed: Int = 0, options: List<Map<String, Any?>>? = null) =
        mapOf("id" to id, "translationKey" to key, "allowedOptions" to allowed, "options" to options)

    /**
     * Polls for up to 20 s, idling the main looper and sleeping 20 ms so background threads can
     * finish; a timeout returns silently, and the assertion that follows then fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Runs main-thread work that was posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.settle() {
        // Without a window the list has no size and binds no rows; measuring 1080 wide and at most
        // 4000 tall, then laying out, makes findViewHolderForAdapterPosition return bound holders.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    @Test
    fun aStoredPerformedTestDriveShowsTheQuestionsUnderTheYesAndAConfirmedOptionIsStored() {
        val koin = GlobalContext.get()
        server.signInMerchant(koin)
        server.store.catalogue["testDriveQuestions"] = listOf(
            q(1, "STD.is.td.being.performed", 1, listOf(
                q(2, "STD.is.td.being.performed.yes", 2, listOf(q(4, "STD.td.location.city"), q(5, "STD.td.location.highway"))),
                q(3, "STD.is.td.being.performed.no"))))
        // 4716 becomes the current inspection, and the seeded row, the page and the stored answer
        // all use this id.
        val session = koin.get<EvaluationSessionStorage>().apply { saveInspectionId(4716) }
        val userId = session.getSessionParams().userId
        // an earlier visit stored the test drive as performed (the findings page's save, into the inspection's test_drive row)
        koin.get<ExecutorTask<AnswersUpdateParams>>(named("AnswersUpdateUseCase"))
            .execute(AnswersUpdateParams(emptyList(), emptyList(), emptyList(), TestDriveParams(userId, 4716), false, false, true))
        val dao = koin.get<TestDriveDao>()
        // The DAO read runs on a new thread that is joined at once, keeping it off the main
        // thread, and it is polled because the use case writes asynchronously.
        waitFor { var row: TestDriveEntity? = null; thread { row = dao.getById(4716, userId) }.join(); row != null }
        val translations = koin.get<TranslationsWrapper>()
        // The theme is set before setup so that the views inflated later resolve the app's
        // attributes.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = TestDriveHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val tabs = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Position 1 of the host's tab list is the test-drive tab, and it can only be clicked once
        // its holder is bound.
        waitFor { tabs.findViewHolderForAdapterPosition(1) != null }
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val pages = (host.childFragmentManager.findFragmentById(R.id.navHostTestDriveActivity) as NavHostFragment).childFragmentManager
        // The current destination is read again on each call, because navigation replaces the
        // fragment.
        val page = { pages.primaryNavigationFragment as? TestDrivePerformedFragment }
        // Both conditions are awaited because the page load and the translations fetch run
        // independently, and the titles asserted below need the labels to be present.
        waitFor {
            page()?.getModel()?.liveState?.value is TestDriveState.SuccessState &&
                translations.getLabelByName("eva-app-STD.td.location.highway") == "Highway"
        }
        val list = page()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).apply { settle() }
        // Position 0 is the header; the row stored as performed shows YES.
        assertEquals(AnswerOption.YES, (list.findViewHolderForAdapterPosition(0) as HeaderViewHolder).yesNoView.getState())
        // Position 1 holds the children of the "yes" answer, shown as one nested list under the
        // yes question's title.
        val question = list.findViewHolderForAdapterPosition(1) as NestedListViewHolder
        assertEquals("Where was the test drive?", question.title.text.toString())
        question.recyclerView.settle()
        // City (id 4) is at inner position 0, so position 1 is highway (id 5).
        val highway = question.recyclerView.findViewHolderForAdapterPosition(1) as CheckboxQuestionViewHolder
        assertEquals("Highway", highway.title.text.toString())

        highway.checkBox.performClick()
        page()!!.requireView().findViewById<Button>(R.id.confirmButton).performClick()
        // The confirmed answers land in the pending database copy, which is polled the same way
        // until finished is true.
        val pending = koin.get<EntityUpdater>().appDatabaseManager.pending.testDriveDao()
        var stored: TestDriveEntity? = null
        waitFor { thread { stored = pending.getByIdNow(4716, userId) }.join(); stored?.finished == true }
        // Only the checked highway option, id 5, is stored.
        assertEquals(listOf(5), stored!!.answers)
        assertEquals(true, stored!!.isTestDrivePerformed)
        // Confirming also navigates the host's page stack to the findings page.
        waitFor { pages.primaryNavigationFragment is TestDriveFindingsFragment }
        assertEquals(true, pages.primaryNavigationFragment is TestDriveFindingsFragment)
    }
}
