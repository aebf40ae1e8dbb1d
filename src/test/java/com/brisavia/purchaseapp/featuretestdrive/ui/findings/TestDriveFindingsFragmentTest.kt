/*
 * Hosts TestDriveFindingsFragment in a bare FragmentActivity and answers a question tree served by
 * the local backend. Question 1 has options 11 and 12, and option 12 leads to question 13 with
 * options 14 and 15. Each test picks an option of the top question and then the first checkbox of
 * the follow-up. Because the lists are nested RecyclerViews, the outer list is measured and laid
 * out by hand before the inner view holders exist. Two tests stop the activity and read the saved
 * row through TestDriveDao; the third confirms and polls the backend until the sync has sent the
 * answers.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.findings

import android.os.Looper
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import org.koin.core.qualifier.named
import android.view.View
import androidx.core.os.bundleOf
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.db.testdrive.TestDriveDao
import app.inspection12.CheckboxQuestionViewHolder
import app.inspection12.NestedListViewHolder
import app.inspection12.NestedQuestionViewHolder
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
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
 * The test drive's findings page shows the gateway's questions; a "no" with its checked follow-up option is stored in
 * the inspection's test_drive row when the page stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class TestDriveFindingsFragmentTest {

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
     * Builds one question or option map in the shape the backend serves. options can hold further
     * q maps, and allowed is passed through as allowedOptions.
     */
    private fun q(id: Int, key: String, allowed: Int = 0, options: List<Map<String, Any?>>? = null) =
        mapOf("id" to id, "translationKey" to key, "allowedOptions" to allowed, "options" to options)

    /**
     * Polls for up to 20 seconds and never fails, so callers assert afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // lets the lists lay out their rows
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Measures the list at exactly 1080 px wide and at most 4000 px tall, then lays it out at the
     * measured height, so its nested lists get bound rows.
     */
    private fun RecyclerView.settle() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    @Test
    fun anAnswerGivenOnThePageIsStoredWhenItStops() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        // The questions are put on the server before the fragment is created, since the page loads
        // them when it is shown.
        server.store.catalogue["testDriveQuestions"] = listOf(
            q(1, "STD.brakes", 1, listOf(
                q(11, "STD.brakes.ok.yes"),
                q(12, "STD.brakes.ok.no", 0, listOf(q(13, "STD.brakes.issue", 2, listOf(q(14, "STD.brakes.issue.noise"), q(15, "STD.brakes.issue.pull"))))))))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // No inspection 77 is created on the server; the id only keys the local test_drive row.
        val page = TestDriveFindingsFragment().apply { arguments = bundleOf("userId" to user.id, "inspectionId" to 77) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val list = page.requireView().findViewById<RecyclerView>(R.id.list)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // One top-level row, question 1; its options and the follow-up live in that row's own
        // nested list.
        assertEquals(1, list.adapter!!.itemCount)
        (list.findViewHolderForAdapterPosition(0) as NestedQuestionViewHolder).yesNoView.binding.optionYES.performClick() // the view's "no"
        waitFor {
            list.settle()
            (list.findViewHolderForAdapterPosition(0) as? NestedQuestionViewHolder)?.recyclerView?.findViewHolderForAdapterPosition(0) != null
        }
        val followUp = (list.findViewHolderForAdapterPosition(0) as NestedQuestionViewHolder).recyclerView
            .findViewHolderForAdapterPosition(0) as NestedListViewHolder
        waitFor { followUp.recyclerView.findViewHolderForAdapterPosition(0) != null }
        (followUp.recyclerView.findViewHolderForAdapterPosition(0) as CheckboxQuestionViewHolder).checkBox.performClick()

        // Pausing and then stopping the activity stops the hosted fragment, which is when the page
        // saves its answers.
        controller.pause().stop()
        val dao = koin.get<TestDriveDao>()
        val stored = { Executors.newSingleThreadExecutor().submit(Callable { dao.getById(77, user.id) }).get() } // Room reads off the main thread
        waitFor { stored() != null }
        // The answers hold the option picked for question 1 (12) and the box checked under
        // question 13 (14), in that order.
        assertEquals(listOf(12, 14), stored()!!.answers)
        assertEquals(true, stored()!!.isTestDrivePerformed)
    }

    /** A confirm refused for unanswered questions leaves the save on stop on: the answers given after it are stored. */
    @Test
    fun answersGivenAfterARefusedConfirmAreStoredWhenThePageStops() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        server.store.catalogue["testDriveQuestions"] = listOf(
            q(1, "STD.brakes", 1, listOf(
                q(11, "STD.brakes.ok.yes"),
                q(12, "STD.brakes.ok.no", 0, listOf(q(13, "STD.brakes.issue", 2, listOf(q(14, "STD.brakes.issue.noise"), q(15, "STD.brakes.issue.pull"))))))))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val page = TestDriveFindingsFragment().apply { arguments = bundleOf("userId" to user.id, "inspectionId" to 78) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val list = page.requireView().findViewById<RecyclerView>(R.id.list)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        page.requireView().findViewById<View>(R.id.buttonConfirm).performClick() // nothing answered yet
        // Runs the refused confirm's effects to the end before any answer is given.
        shadowOf(Looper.getMainLooper()).idle()
        (list.findViewHolderForAdapterPosition(0) as NestedQuestionViewHolder).yesNoView.binding.optionYES.performClick() // the view's "no"
        waitFor {
            list.settle()
            (list.findViewHolderForAdapterPosition(0) as? NestedQuestionViewHolder)?.recyclerView?.findViewHolderForAdapterPosition(0) != null
        }
        val followUp = (list.findViewHolderForAdapterPosition(0) as NestedQuestionViewHolder).recyclerView
            .findViewHolderForAdapterPosition(0) as NestedListViewHolder
        waitFor { followUp.recyclerView.findViewHolderForAdapterPosition(0) != null }
        (followUp.recyclerView.findViewHolderForAdapterPosition(0) as CheckboxQuestionViewHolder).checkBox.performClick()

        controller.pause().stop()
        val dao = koin.get<TestDriveDao>()
        val stored = { Executors.newSingleThreadExecutor().submit(Callable { dao.getById(78, user.id) }).get() }
        waitFor { stored() != null }
        // This test checks only the answers, not the performed flag.
        assertEquals(listOf(12, 14), stored()?.answers)
    }

    /** Confirmed findings are handed to the sync and reach the gateway as the inspection's test-drive answers. */
    @Test
    fun confirmedFindingsReachTheGateway() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        // This test creates a real inspection on the server, because the sync sends the answers to
        // that inspection.
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst() // the evaluation as it is opened
        server.store.catalogue["testDriveQuestions"] = listOf(
            q(1, "STD.brakes", 1, listOf(
                q(11, "STD.brakes.ok.yes"),
                q(12, "STD.brakes.ok.no", 0, listOf(q(13, "STD.brakes.issue", 2, listOf(q(14, "STD.brakes.issue.noise"), q(15, "STD.brakes.issue.pull"))))))))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val page = TestDriveFindingsFragment().apply { arguments = bundleOf("userId" to user.id, "inspectionId" to id) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val list = page.requireView().findViewById<RecyclerView>(R.id.list)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        (list.findViewHolderForAdapterPosition(0) as NestedQuestionViewHolder).yesNoView.binding.optionYES.performClick() // the view's "no"
        waitFor {
            list.settle()
            (list.findViewHolderForAdapterPosition(0) as? NestedQuestionViewHolder)?.recyclerView?.findViewHolderForAdapterPosition(0) != null
        }
        val followUp = (list.findViewHolderForAdapterPosition(0) as NestedQuestionViewHolder).recyclerView
            .findViewHolderForAdapterPosition(0) as NestedListViewHolder
        waitFor { followUp.recyclerView.findViewHolderForAdapterPosition(0) != null }
        (followUp.recyclerView.findViewHolderForAdapterPosition(0) as CheckboxQuestionViewHolder).checkBox.performClick()
        // The confirm, unlike the stop in the other two tests, hands the answers to the sync.
        page.requireView().findViewById<View>(R.id.buttonConfirm).performClick()

        @Suppress("UNCHECKED_CAST")
        val sent = { ((server.store.inspection(id)["meta"] as Map<String, Any?>?)?.get("testDrive") as Map<String, Any?>?)?.get("answers") }
        val end = System.currentTimeMillis() + 30_000 // the sync worker starts after its initial delay
        // Advances the looper 200 ms each round, so a worker start that is delayed can still fire
        // within the 30 seconds.
        while (sent() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertEquals(listOf(12, 14), sent())
    }
}
