/*
 * Checks that feedback typed into the in-app review sheet is sent to the gateway. The test seeds a
 * failed walk-in inspection on a local BackendServer, loads it into the app and stores its id as
 * the session's inspection. It then hosts nav_evaluation_host in a bare FragmentActivity. Once the
 * overview page is up, it runs ReviewFeedbackDialogAction on it, answers yes, fills in the sheet
 * and sends it. Progress between these steps is awaited through idleUntil, because both the UI and
 * the server work asynchronously.
 */
package com.brisavia.purchaseapp.solrira.ui.inappreview.feedback

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.solrira.databinding.FragmentFeedbackBinding
import com.brisavia.purchaseapp.solrira.ui.main.OverviewFragment
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import overview.progress.ReviewFeedbackDialogAction
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The in-app review's feedback sheet, opened from the overview's feedback question (its yes): the text sent from the
 * sheet reaches the gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class InAppReviewFeedbackDialogTest {

    /**
     * One server serves the whole class; its feedback list is the only thing the assertion reads.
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

    /**
     * Stops the global Koin context after each test, so the next test does not reuse its
     * definitions.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls for up to 30 seconds, advancing the main looper by 20 ms and sleeping 20 ms each round
     * so background work can finish. It returns quietly on timeout.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun theSentFeedbackReachesTheGateway() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Under Robolectric this makes any bind to that service fail at once instead of staying
        // pending.
        shadowOf(app).declareComponentUnbindable(android.content.ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "WALKIN_INSPECTION", "FAILED")
        val id = inspection["inspectionId"] as Int
        // The fetch is awaited until its first result, so the inspection is in the app's state
        // before the overview reads it.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        // The overview reads the session's inspection id, so the id must be saved before the host
        // is created.
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The container gets the id the evaluation host uses, so the graph's pages find their host
        // as in the app.
        activity.setContentView(FragmentContainerView(activity).apply { this.id = R.id.navEvaluationHostFragment },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val host = NavHostFragment.create(R.navigation.nav_evaluation_host)
        activity.supportFragmentManager.beginTransaction().add(R.id.navEvaluationHostFragment, host).commitNow()
        // The start page's view exists only after the navigation host has run its transactions on
        // the main looper.
        idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        // The cast fails if the host's current page is not the overview, which ties this test to
        // the graph's start destination.
        ReviewFeedbackDialogAction(host.childFragmentManager.primaryNavigationFragment as OverviewFragment).invoke()
        // The positive button of the latest dialog is the question's yes, which opens the feedback
        // sheet.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonPositive).performClick()
        // This lambda looks the sheet up again on every call, because the sheet is added to the
        // host some time after the click.
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<InAppReviewFeedbackDialog>().firstOrNull()?.view }
        idleUntil { sheet() != null }

        val binding = FragmentFeedbackBinding.bind(sheet()!!)
        binding.tvFeedbackText.editText.setText("The photo upload is slow")
        // The send control is a composite view; the click goes to the inner view with the id
        // button.
        binding.buttonSendFeedback.findViewById<View>(R.id.button).performClick()
        idleUntil { server.store.feedback.isNotEmpty() }

        // Exactly one entry with the text unchanged proves that the send happened once and nothing
        // altered the text.
        assertEquals(listOf("The photo upload is slow"), server.store.feedback.toList())
    }
}
