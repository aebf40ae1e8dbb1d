/*
 * Starts OverviewItemActivityPi on the PI damages host destination, navigates its inner nav host
 * to the accident page, and checks that page against answers saved beforehand through the save use
 * case. The fragments are reached by walking down: the activity's common nav host shows
 * DamagesConditionsHostFragment, and that fragment's own nav host holds the pages. Once the stored
 * answers appear, one click hides the repaired question, and stopping the activity is expected to
 * persist the change, which is read back through the repository. This waitFor asserts its
 * condition after polling, so a timeout fails at the wait itself.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident

import accident2.Accident
import accident2.AccidentRepository
import accident2.SaveAccidentsParams
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.usecase.UseCase
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.host.DamagesConditionsHostFragment
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The PI damages section opened in OverviewItemActivityPi, on its accident page (its accident item), shows the stored
 * answers and stores the user's new answer when it stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class AccidentFragmentTest {

    /**
     * A single server for all tests in the class.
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
     * Clears Koin's global context after each test.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls for up to 20 seconds with the main looper idled between checks, then asserts the
     * condition, so a timeout fails here rather than at a later line.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, check())
    }

    @Test
    fun theAccidentPageShowsTheStoredAnswersAndStoresTheNewOne() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "PI_UNFINISHED")
        val id = inspection["inspectionId"] as Int
        // Fetched without a forced update and awaited, so the inspection is stored before the
        // session and the save refer to it.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        val session = koin.get<EvaluationSessionStorage>().apply { saveInspectionId(id) }
        // The session's user id keys both the save below and the final load through the
        // repository.
        val params = session.getSessionParams()
        val repository = koin.get<AccidentRepository>()
        val save = koin.get<UseCase<SaveAccidentsParams>>(named("SAVE_ACCIDENT_USE_CASE"))
        // runBlocking waits for the suspending save, so the answers are stored before the activity
        // starts and the page loads them.
        runBlocking { save.execute(SaveAccidentsParams(id, params.userId, Accident(true, false, "1500", true), false)) }

        val controller = Robolectric.buildActivity(OverviewItemActivityPi::class.java,
            Intent(RuntimeEnvironment.getApplication(), OverviewItemActivityPi::class.java)
                .putExtra("host_destination", R.id.show_damages_and_condition_pi)).setup()
        // Idling lets the activity's navigation attach its start destination before the fragment
        // managers are read.
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        val section = host.childFragmentManager.primaryNavigationFragment as DamagesConditionsHostFragment
        val pages = section.childFragmentManager.findFragmentById(R.id.norsaRioNavHost) as NavHostFragment
        // The accident page is reached by navigating the inner controller directly.
        pages.navController.navigate(R.id.show_pi_accident_fragment)
        shadowOf(Looper.getMainLooper()).idle()
        val page = pages.childFragmentManager.primaryNavigationFragment as AccidentFragment
        val accident = page.requireView().findViewById<InspectionYesNoView>(R.id.btnWasInAccident)
        val repaired = page.requireView().findViewById<InspectionYesNoView>(R.id.btnAccidentRepaired)

        // The page loads its answers asynchronously, so the first answer is polled; the repaired
        // answer and visibility are then checked without further waiting.
        waitFor { accident.getState() == AnswerOption.YES }
        assertEquals(AnswerOption.NO, repaired.getState())
        assertEquals(View.VISIBLE, repaired.visibility)

        // optionYES is the view's "no", as the conditions test notes; answering no hides the
        // repaired question at once, with no looper idling needed.
        accident.binding.optionYES.performClick()
        assertEquals(View.GONE, repaired.visibility)
        // Pausing and stopping the activity takes the page through its stop, where the new answer
        // is expected to be saved.
        controller.pause().stop()
        // The stored accident is reloaded on each poll until its insured value reads false.
        waitFor { runBlocking { repository.loadAccident(params) }?.insured == false }
    }
}
