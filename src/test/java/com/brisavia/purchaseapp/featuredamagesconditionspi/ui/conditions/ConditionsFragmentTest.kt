/*
 * Covers the PI conditions page with three tests that share helpers. inspection() signs in,
 * creates and fetches a PI inspection, and returns the key its conditions are stored under.
 * openPage() starts OverviewItemActivityPi on the damages host, navigates the inner nav host to
 * the conditions page, and waits for the SUCCESS state. engine() lays out the page's list so the
 * engine row's holder exists. The first test seeds fully answered conditions through
 * ConditionsService, changes one answer and confirms; the second confirms with the sections
 * unanswered; the third binds a YesNoNa row through its delegate alone, with no page.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.conditions

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView
import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.host.DamagesConditionsHostFragment
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
import conditions.BaseConditionItem
import conditions.ConditionsParams
import conditions.ConditionsService
import conditions2.YesNoItemDelegate
import conditions2.YesNoNaItemDelegate
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlin.concurrent.thread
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
 * The PI damages section's conditions page, opened from its host, shows the stored conditions; a changed answer that
 * passes the validation on confirm is stored for the sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class ConditionsFragmentTest {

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
     * Clears Koin's global context after each test, so the next test's graph is built fresh.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls for up to 20 seconds with the main looper idled between checks, then asserts the
     * condition, so a timeout fails at the wait.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, check())
    }

    /**
     * Returns the first yes/no item with the given key; first() throws NoSuchElementException when
     * none matches.
     */
    private fun List<BaseConditionItem>.toggle(key: String) = filterIsInstance<BaseConditionItem.YesNoItem>().first { it.translationKey == key }

    /**
     * Runs work on a new thread and joins it, so the call happens off the main thread while this
     * thread still waits for the result. If work returns null or throws inside the thread, result
     * stays null and the !! throws NullPointerException, so work must return a non-null value.
     */
    private fun <T> off(work: () -> T): T {
        var result: T? = null
        thread { result = work() }.join()
        return result!!
    }

    /** The session's new PI inspection, as the key its conditions are stored under. */
    private fun inspection(): ConditionsParams {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", "PI_UNFINISHED")
        val id = inspection["inspectionId"] as Int
        // Fetched without a forced update and awaited, so the inspection is stored before its
        // conditions are read or submitted.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        // apply saves the id into the session and yields the storage itself, so getSessionParams
        // reads the session that was just set.
        return ConditionsParams(id, koin.get<EvaluationSessionStorage>().apply { saveInspectionId(id) }.getSessionParams().userId)
    }

    /** The conditions page, opened from the section's host as its conditions item does, once its rows are shown. */
    private fun openPage(): ConditionsFragment {
        val controller = Robolectric.buildActivity(OverviewItemActivityPi::class.java,
            Intent(RuntimeEnvironment.getApplication(), OverviewItemActivityPi::class.java)
                .putExtra("host_destination", R.id.show_damages_and_condition_pi)).setup()
        // Idling lets the activity's navigation attach its start destination before the fragment
        // managers are read.
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        val section = host.childFragmentManager.primaryNavigationFragment as DamagesConditionsHostFragment
        val pages = section.childFragmentManager.findFragmentById(R.id.norsaRioNavHost) as NavHostFragment
        pages.navController.navigate(R.id.show_pi_conditions_fragment)
        shadowOf(Looper.getMainLooper()).idle()
        val page = pages.childFragmentManager.primaryNavigationFragment as ConditionsFragment
        // Waiting for SUCCESS means the rows were bound from loaded data before any test reads or
        // clicks them.
        waitFor { page.vm.liveState.value is ConditionsState.SUCCESS }
        return page
    }

    /** The engine's question: after the two sections and the roadworthy and warning-lights questions. */
    private fun ConditionsFragment.engine(): InspectionYesNoView {
        val list = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring at 1080 wide with up to 20000 high, then laying out, makes the list create
        // holders for its first rows; findViewHolderForAdapterPosition returns null for a position
        // that has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Position 4 follows two section rows and two questions; the cast fails if that order or
        // the row type changes.
        return (list.findViewHolderForAdapterPosition(4) as YesNoItemDelegate.YesNoViewHolder).yesNoView
    }

    @Test
    fun theConditionsPageShowsTheStoredConditionsAndStoresAValidatedChange() {
        val key = inspection()
        // The service reads and writes the stored conditions directly, bypassing the page.
        val service = GlobalContext.get().get<ConditionsService>()
        // every question answered "yes", each section its first option
        val stored = off { service.getData(key).blockingFirst() }.map {
            when (it) {
                is BaseConditionItem.FlowItem -> it.copy(selections = listOf(BaseConditionItem.BasicItem(it.items.first().translationKey)))
                is BaseConditionItem.YesNoItem -> it.apply { selected = true }
                is BaseConditionItem.YesNoNaItem -> it.apply { selected = AnswerOption.YES.name }
                else -> it
            }
        }
        // Submitting the full set of answers first means the page opens with every question
        // already answered.
        off { service.submit(key.copy(data = stored)) }

        val page = openPage()
        val engine = page.engine()
        // YES is expected because the engine item was seeded with selected true.
        assertEquals(AnswerOption.YES, engine.getState())

        engine.binding.optionYES.performClick() // the view's "no"
        // Every question was answered, so this confirm is expected to pass validation.
        page.requireView().findViewById<Button>(R.id.buttonConfirm).performClick()
        // confirmed, the answers wait for the sync in the pending store
        val pending = GlobalContext.get().get<app.data.db.EntityUpdater>().appDatabaseManager.pendingDatabase.carStatusOtherInfoDao()
        // Wrapping in listOf gives off a non-null result even when no record is stored yet, and
        // single() unwraps the possibly null value.
        val confirmed = { off { listOf(pending.observeByKey(key.inspectionId, key.userId).blockingGet()?.conditionPi) }.single() }
        // Polled because the confirmed answers reach the pending store asynchronously; engine
        // false shows the click was stored, and gearbox keeps its seeded true.
        waitFor { confirmed()?.isEngineOk == false }
        assertEquals(true, confirmed()?.isGearboxOk)
    }

    @Test
    fun confirmingUnansweredConditionsMarksThemAndSavesNothing() {
        // No conditions are seeded here, so the sections stay unanswered when the page opens.
        val key = inspection()
        val page = openPage()
        page.engine().binding.optionYES.performClick() // the view's "no"; the sections stay unanswered
        page.requireView().findViewById<Button>(R.id.buttonConfirm).performClick()
        // INVALID is the state reached when confirm's validation fails.
        waitFor { page.vm.liveState.value is ConditionsState.INVALID }
        // The stored conditions are read again: the engine item's selected is still null, so the
        // clicked answer was not saved.
        assertEquals(null, off { GlobalContext.get().get<ConditionsService>().getData(key).blockingFirst() }.toggle("eva_app_pi_conditions_isEngineOk_title").selected)
    }

    /** An air conditioning row bound again to a question without a description hides the description it showed. */
    @Test
    fun aReboundYesNoNaRowHidesTheDescriptionOfItsFormerQuestion() {
        val adapter = ListDelegationAdapter<List<*>>(YesNoNaItemDelegate()) // as the page builds its list's adapter
        // The parent's themed context lets the row inflate with the app's theme attributes.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        adapter.items = listOf(BaseConditionItem.YesNoNaItem(descriptionTranslationKey = "eva_app_pi_conditions_airConditioning_description"))
        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public calls, used here
        // in place of a list's own binding.
        val row = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        val description = (row as YesNoNaItemDelegate.YesNoNaViewHolder).yesNoNaView.binding.yesNoDescription
        assertEquals(View.VISIBLE, description.visibility)
        // Binding the same holder again to an item with no description key reuses the row for
        // another question, as recycling would.
        adapter.items = listOf(BaseConditionItem.YesNoNaItem())
        adapter.bindViewHolder(row, 0)
        assertEquals(View.GONE, description.visibility)
    }
}
