package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import accident.GetAccidentParams
import android.content.Intent
import android.os.Looper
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
        koin.get<ServiceHostRepository>().navigate(ServiceHostNavParams(4714, userId, "services_menuItem_service"))

        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", userId).putExtra("inspection_id", 4714)
            .putExtra("host_destination", R.id.show_car_service_document).putExtra("child_destination", 0)
        val controller = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup()
        val pages = { controller.get().findViewById<FragmentContainerView>(R.id.navHostServiceFragment)?.getFragment<NavHostFragment>() }
        idleUntil { (pages()?.childFragmentManager?.primaryNavigationFragment as? ServiceAccidentFragment)?.view != null }
        assertEquals(R.id.accident_fragment, pages()?.navController?.currentDestination?.id)

        // "no" is the question's optionYES button (InspectionYesNoView)
        val question = pages()!!.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<InspectionYesNoView>(R.id.btnWasInAccident)
        question.binding.optionYES.performClick()
        controller.pause().stop()

        val stored = { koin.get<AccidentRepository>().observeAccident(GetAccidentParams(4714, userId)).blockingFirst().accident }
        idleUntil { stored().wasInAccident != null }
        assertEquals(false, stored().wasInAccident)
    }
}
