/*
 * Drives the accident page of the service documents section inside OverviewItemActivity under
 * Robolectric. Both tests report the service page through ServiceHostRepository before launching,
 * so the nav host opens on the accident page. They then find the page's views and click answers.
 * The first test reads the answer back from AccidentRepository after the activity is paused and
 * stopped. The second signs a merchant in on the stub server, fetches a new inspection, returns
 * the repairer as a flow screen result and polls the stub store until the accident arrives.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import accident.GetAccidentParams
import android.content.Intent
import android.os.Looper
import android.view.View
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView
import org.koin.core.qualifier.named
import stubs.server.signInMerchant
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.accident.model.AccidentRepository
import app.servicehost.ServiceHostNavParams
import app.servicehost.ServiceHostRepository
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import com.brisavia.purchaseapp.solrira.ui.item.OverviewItemActivity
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
 * The service documents section opened on the accident page (the service page done): the evaluator answers that the
 * car was in no accident, and leaving the page stores that answer for the inspection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class ServiceAccidentPageTest {

    companion object {
        /**
         * One server for the whole class: started before the first test and closed after the last.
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

    /**
     * Stops the global Koin context after every test; both tests read their dependencies from
     * GlobalContext.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls for up to 20 s of wall-clock time, running pending main-looper work and sleeping 20 ms
     * between checks so other threads can progress. On timeout it returns without failing, leaving
     * the caller's assertion to report it. It then idles once more so work posted by the last
     * round also runs.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAccidentAnswerIsStoredWhenThePageIsLeft() {
        val koin = GlobalContext.get()
        val session = koin.get<EvaluationSessionStorage>()
        session.saveInspectionId(4714)
        val userId = session.getSessionParams().userId
        // Reports the service page for inspection 4714, so the section opens on the accident page,
        // as the assertion below checks.
        koin.get<ServiceHostRepository>().navigate(ServiceHostNavParams(4714, userId, "services_menuItem_service"))

        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", userId).putExtra("inspection_id", 4714)
            .putExtra("host_destination", R.id.show_car_service_document).putExtra("child_destination", 0)
        val controller = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup()
        // A lambda, so each call looks the nav host up again; it yields null until the container
        // holds a NavHostFragment.
        val pages = { controller.get().findViewById<FragmentContainerView>(R.id.navHostServiceFragment)?.getFragment<NavHostFragment>() }
        idleUntil { (pages()?.childFragmentManager?.primaryNavigationFragment as? ServiceAccidentFragment)?.view != null }
        assertEquals(R.id.accident_fragment, pages()?.navController?.currentDestination?.id)

        // "no" is the question's optionYES button (InspectionYesNoView)
        val question = pages()!!.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<InspectionYesNoView>(R.id.btnWasInAccident)
        question.binding.optionYES.performClick()
        // Leaving the page: the answer is expected in the repository only after this.
        controller.pause().stop()

        // Each call reads the first emission for 4714 and this user; wasInAccident stays null
        // until an answer is stored, which the wait relies on.
        val stored = { koin.get<AccidentRepository>().observeAccident(GetAccidentParams(4714, userId)).blockingFirst().accident }
        idleUntil { stored().wasInAccident != null }
        assertEquals(false, stored().wasInAccident)
    }

    /**
     * The car was in an accident and repaired, its costs typed, but who repaired it is not chosen: confirm names that
     * answer (its title turns red) and says that answers are missing. Once it is chosen on the flow screen, confirm
     * sends the accident to the gateway.
     */
    @Test
    fun aRepairedAccidentNeedsItsRepairerAndThenReachesTheGateway() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val id = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        // A forced fetch, blocked on its first result, loads the new inspection from the stub
        // server before the page opens.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)
        koin.get<ServiceHostRepository>().navigate(ServiceHostNavParams(id, user.id, "services_menuItem_service"))

        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", user.id).putExtra("inspection_id", id)
            .putExtra("host_destination", R.id.show_car_service_document).putExtra("child_destination", 0)
        val controller = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup()
        val pages = { controller.get().findViewById<FragmentContainerView>(R.id.navHostServiceFragment)?.getFragment<NavHostFragment>() }
        // Null until the primary page is the accident fragment and its view exists, so the test
        // can wait on it.
        val page = { (pages()?.childFragmentManager?.primaryNavigationFragment as? ServiceAccidentFragment)?.takeIf { it.view != null } }
        idleUntil { page() != null }
        val view = page()!!.requireView()
        view.findViewById<InspectionYesNoView>(R.id.btnWasInAccident).binding.optionNA.performClick() // the view's "yes"
        // Accident and repair answered, costs typed as 1850, repairer left open, so confirm must
        // report missing answers.
        view.findViewById<InspectionYesNoView>(R.id.btnAccidentRepaired).binding.optionNA.performClick()
        view.findViewById<InspectionTextFieldNaView>(R.id.editRepairCosts).setText("1850")
        view.findViewById<Button>(R.id.buttonConfirm).performClick()
        // Confirm reports through a snackbar, so the test waits until its text view is in the
        // activity.
        idleUntil { controller.get().findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }

        assertEquals("fields_validation_error", controller.get().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        assertEquals(ContextCompat.getColor(controller.get(), R.color.faded_red), view.findViewById<TextView>(R.id.whoRepairedTitle).currentTextColor)

        // who repaired it, chosen on the flow screen the row opens (its answer: the choice with the picked option)
        view.findViewById<View>(R.id.btnWhoRepaired).performClick()
        // The row starts the flow screen for a result; the shadow hands back that intent without
        // running the flow.
        val flow = shadowOf(controller.get()).nextStartedActivityForResult
        val choice = flow.intent.getParcelableExtra<FlowActivityArguments>(FlowActivity.ARG_FLOW_ARGUMENTS)!!.list.first() as FlowModel.SingleFlowModel
        // first throws if no item has this key, so a changed key fails here rather than at the
        // server check.
        choice.value = choice.items.first { it.translationKey == "accident_repaired_by_independent_title" }
        controller.pause().stop() // the flow screen covers the page
        // Delivers the completed flow to the activity, with the edited choice as the only model in
        // EXTRA_DATA.
        shadowOf(controller.get()).receiveResult(flow.intent, FlowActivity.RESULT_FLOW_COMPLETED, Intent().putExtra(FlowActivity.EXTRA_DATA, arrayListOf<FlowModel>(choice)))
        controller.restart().resume()
        idleUntil { page()?.formBinder?.state?.accidentRepaired?.repairedByEnumValue != null }
        page()!!.requireView().findViewById<Button>(R.id.buttonConfirm).performClick()

        @Suppress("UNCHECKED_CAST")
        val sent = { (server.store.inspection(id)["meta"] as Map<String, Any?>?)?.get("accidents") as List<Map<String, Any?>>? }
        val end = System.currentTimeMillis() + 30_000 // the sync worker starts after its initial delay
        while (sent().isNullOrEmpty() && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock 200 ms per round, so delayed work becomes due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(20)
        }
        // single() also checks that exactly one accident was sent.
        assertEquals("INDEPENDENT", sent()?.single()?.get("repairedBy"))
    }
}
