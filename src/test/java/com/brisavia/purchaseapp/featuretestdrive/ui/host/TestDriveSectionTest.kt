/*
 * An end-to-end Robolectric test that drives OverviewItemActivity through the test-drive pages
 * against the stub backend. It signs a merchant in, seeds a question catalogue and an unfinished
 * inspection, and force-fetches that inspection through the Koin use case. It then starts the
 * activity with the extras the overview would pass. Each step acts on the current page through the
 * page lambda and waits until the next page class is current. Finally it reads the server's stored
 * inspection to check the mileage and the answer ids that arrived there.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.host

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.inspection12.CheckboxQuestionViewHolder
import app.inspection12.NestedListViewHolder
import app.inspection12.NestedQuestionViewHolder
import androidx.core.widget.CompoundButtonCompat
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import com.brisavia.purchaseapp.featuretestdrive.ui.findings.TestDriveFindingsFragment
import com.brisavia.purchaseapp.featuretestdrive.ui.mileage.TestDriveMileageFragment
import com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notselected.TestDriveNotSelectedFragment
import com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.performed.TestDrivePerformedFragment
import com.brisavia.purchaseapp.solrira.ui.item.OverviewItemActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.time.Duration

/**
 * The overview item host started for the test drive (its show_test_drive host destination): the test-drive host shows
 * its pages under the tabs: the mileage, then the test drive's questionnaire, then the findings (the questions but for
 * whether the test drive took place), whose confirm closes the item; the mileage and the answers given reach the gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class TestDriveSectionTest {

    /**
     * One server is shared by every test in the class: it is started before the first test and
     * closed after the last.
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
     * Builds one catalogue node as a map. options nests child nodes built the same way,
     * allowedOptions defaults to 0, and a null options list is kept as null.
     */
    private fun q(id: Int, key: String, allowed: Int = 0, options: List<Map<String, Any?>>? = null) =
        mapOf("id" to id, "translationKey" to key, "allowedOptions" to allowed, "options" to options)

    /**
     * Polls with a 30-second deadline. idleFor(200 ms) also advances the looper's clock, so
     * delayed posts run as well as queued ones. On timeout it returns without failing.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Measures at exactly 1080 px wide and at most 4000 px high, then lays out at the measured
     * height. This makes the list bind its view holders so findViewHolderForAdapterPosition can
     * return them. It is called again before each lookup because clicks change the list contents.
     */
    private fun RecyclerView.settle() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    @Test
    fun theTestDriveItemShowsItsPagesAndTheAnswersReachTheGateway() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        // Two questions: 1 has options 2 (the "yes", with 4 and 5 under it) and 3 (the "no").
        // Question 11 has options 12 and 13, and 13 leads to question 14 with options 15 and 16.
        server.store.catalogue["testDriveQuestions"] = listOf(
            q(1, "STD.is.td.being.performed", 1, listOf(
                q(2, "STD.is.td.being.performed.yes", 2, listOf(q(4, "STD.td.location.city"), q(5, "STD.td.location.highway"))),
                q(3, "STD.is.td.being.performed.no"))),
            q(11, "STD.brakes", 1, listOf(
                q(12, "STD.brakes.ok.yes"),
                q(13, "STD.brakes.ok.no", 0, listOf(q(14, "STD.brakes.issue", 2, listOf(q(15, "STD.brakes.issue.noise"), q(16, "STD.brakes.issue.pull"))))))))
        // Creates an UNFINISHED inspection for the signed-in user at a new branch; the returned
        // inspectionId is read as an Int.
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        // Forces a fetch and blocks for its first result, so the inspection is loaded locally
        // before the activity starts.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        // as the overview's openOverviewItem starts it for the test drive item
        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", user.id).putExtra("inspection_id", id)
            .putExtra("host_destination", R.id.show_test_drive).putExtra("child_destination", 0)
        // setup() runs the activity through create, start and resume.
        val activity = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup().get()
        // Both lambdas look the fragments up again on every call, because navigation replaces the
        // current page. page ignores a fragment whose view does not exist yet.
        val pages = { activity.findViewById<FragmentContainerView>(R.id.navHostTestDriveActivity)?.getFragment<NavHostFragment>() }
        val page = { pages()?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.view != null } }
        waitFor { page() != null }
        assertTrue(page() is TestDriveMileageFragment)

        // The mileage is typed as text; the server is later expected to hold it as the number
        // 23456.
        page()!!.requireView().findViewById<InspectionTextFieldView>(R.id.inputMileage).setText("23456")
        page()!!.requireView().findViewById<Button>(R.id.buttonConfirm).performClick()
        waitFor { page() is TestDriveNotSelectedFragment }
        assertTrue(page() is TestDriveNotSelectedFragment)

        // "yes", the test drive took place (the view's optionNA), shows its questions
        page()!!.requireView().findViewById<InspectionYesNoView>(R.id.yesNoView).binding.optionNA.performClick()
        // Position 1 of the performed page's list is expected to be the nested question whose
        // inner list holds the "yes" options.
        val question = {
            (page() as? TestDrivePerformedFragment)?.requireView()?.findViewById<RecyclerView>(R.id.recyclerView)
                ?.apply { settle() }?.findViewHolderForAdapterPosition(1) as? NestedListViewHolder
        }
        waitFor { question() != null }
        val options = question()!!.recyclerView.apply { settle() }
        // Inner position 1 is the second child of the "yes", option 5 (the highway).
        val highway = (options.findViewHolderForAdapterPosition(1) as CheckboxQuestionViewHolder).checkBox
        highway.performClick()
        // the ticked option shows its check
        assertTrue(CompoundButtonCompat.getButtonDrawable(highway)!!.state.contains(android.R.attr.state_checked))
        page()!!.requireView().findViewById<Button>(R.id.confirmButton).performClick()
        waitFor { page() is TestDriveFindingsFragment }
        assertTrue(page() is TestDriveFindingsFragment)

        // the findings: only the brakes question; "no" (the view's optionYES) with both issues ticked, confirmed
        val findings = { (page() as? TestDriveFindingsFragment)?.view?.findViewById<RecyclerView>(R.id.list)?.apply { settle() } }
        waitFor { findings()?.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, findings()!!.adapter!!.itemCount)
        (findings()!!.findViewHolderForAdapterPosition(0) as NestedQuestionViewHolder).yesNoView.binding.optionYES.performClick()
        // Walks two nesting levels: the findings holder's inner list, then its first
        // NestedListViewHolder (question 14), then that holder's options list. Each level is
        // settled before the lookup.
        val issues = {
            ((findings()?.findViewHolderForAdapterPosition(0) as? NestedQuestionViewHolder)?.recyclerView?.apply { settle() }
                ?.findViewHolderForAdapterPosition(0) as? NestedListViewHolder)?.recyclerView?.apply { settle() }
        }
        // Waiting for position 1 ensures that both issue checkboxes, 15 and 16, are bound before
        // they are clicked.
        waitFor { issues()?.findViewHolderForAdapterPosition(1) != null }
        (0..1).forEach { (issues()!!.findViewHolderForAdapterPosition(it) as CheckboxQuestionViewHolder).checkBox.performClick() }
        page()!!.requireView().findViewById<View>(R.id.buttonConfirm).performClick()
        // the item closes, sending the overview on to the car pictures
        waitFor { activity.isFinishing }
        // The activity's result code is the id of the show_car_pictures destination.
        assertEquals(R.id.show_car_pictures, shadowOf(activity).resultCode)

        // Follows the keys through nested maps from the server's stored inspection. A missing key
        // or a non-map node yields null, so the wait below keeps polling instead of throwing.
        @Suppress("UNCHECKED_CAST")
        val sent = { path: List<String> -> path.fold(server.store.inspection(id) as Any?) { node, key -> (node as? Map<String, Any?>)?.get(key) } }
        // Waits for both values because the data reaches the server after the activity finishes.
        // The expected answers are 5 (highway), 13 (brakes "no") and both issues, 15 and 16, in
        // that order.
        waitFor { sent(listOf("vehicle", "condition", "mileage")) == 23456 && sent(listOf("meta", "testDrive", "answers")) == listOf(5, 13, 15, 16) }
        assertEquals(23456, sent(listOf("vehicle", "condition", "mileage")))
        assertEquals(listOf(5, 13, 15, 16), sent(listOf("meta", "testDrive", "answers")))
    }
}
