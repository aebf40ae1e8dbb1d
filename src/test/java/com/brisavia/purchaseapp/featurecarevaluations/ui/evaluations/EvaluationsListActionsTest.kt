/*
 * Drives the evaluations list through a real MainActivity under Robolectric, against one stub
 * backend that lives for the whole class, while Koin is stopped after every test. Each test runs
 * signIn, then car for each row it needs, then start, and the order matters: car reads the user
 * and branch that signIn sets, and the activity loads the list from the server when it starts. The
 * tests act through real views (SearchView queries, synthetic touch gestures, clicks), then check
 * both the view tree and the server's store. waitFor pumps the main looper until the expected
 * state appears, and shown finds a row by its visible text.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.SearchView
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.user.data.UserStore
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.appointments.models.AppointmentActionStateEntity
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.HostFragment
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import kotlinx.coroutines.runBlocking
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
import search.InspectionItemAdapter
import search.SearchSuggestionsAdapter
import stubs.server.BackendServer
import stubs.server.Store
import stubs.server.signInMerchant
import java.time.Duration

/**
 * The evaluations list's own actions on a signed-in start (MainActivity, the main screen, CarEvaluationsFragment): a
 * search from the search bar (one that matches nothing shows the empty state), a row swiped to archive it, the offline group's button that sends the archive actions
 * still pending, and a row tapped to open its inspection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class EvaluationsListActionsTest {

    companion object {
        /**
         * Shared by every test in the class, so its store keeps data between tests unless a test
         * clears it.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once, before the first test, and closed only after the last one.
            server = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * Stops the global Koin context so the next test's application start can build its graph
     * again.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Set by signIn, and read by car as the owner of each created inspection, so car must come
     * after signIn.
     */
    private lateinit var user: Store.User
    /**
     * The id of the branch signIn adds, taken as it stands from the map the store returns.
     */
    private var branch: Any? = null

    private fun signIn() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Robolectric refuses any bind to this service component, so the app's start does not bind
        // it.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        // commit writes the preference synchronously, so it is in place before sign-in and the
        // activity start read it.
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        // Signs a merchant in on the stub server through the app's Koin graph; the returned user
        // owns the inspections that car creates.
        user = server.signInMerchant(koin)
        // each test lists only its own cars (the list is tall enough to show an earlier test's)
        server.store.inspections.clear()
        // A branch added on each call; every car of the test is created under it.
        branch = server.store.addBranch("Berlin Nord")["id"]
    }

    /**
     * Creates one inspection on the server and returns its id, which is later used as the row's
     * database key or the navigation argument. The row then reads "VW <model> <subModel> 2020-05",
     * so car("Golf", "GTI", …) shows "VW Golf GTI 2020-05". Each action name becomes a {name} map;
     * for example, listOf("ARCHIVE_CAR") gives the row the action that a swipe uses.
     */
    private fun car(model: String, subModel: String, plate: String, status: String = "WAITING_A1_PRICE_INDICATOR", actions: List<String> = emptyList()): Int {
        val inspection = server.store.createInspection(user, branch, "PI_APP", status)
        server.store.update(inspection, "vehicle.model", mapOf("make" to "VW", "model" to model, "subModel" to subModel, "buildDate" to "2020-05"))
        server.store.update(inspection, "vehicle.identifiers", mapOf("licensePlate" to plate))
        server.store.update(inspection, "car.state", mapOf("actions" to actions.map { mapOf("name" to it) }))
        return inspection["inspectionId"] as Int
    }

    /**
     * setup() takes the activity to resumed. The wait ends when the list fragment has a view that
     * shows every given text; with no texts, all() is true, so it only waits for that view.
     */
    private fun start(vararg rows: String): Pair<MainActivity, CarEvaluationsFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { find(activity.supportFragmentManager)?.view?.let { view -> rows.all { shown(view, it) } } == true }
        // If the list fragment never appeared within the wait, the !! throws here.
        return activity to find(activity.supportFragmentManager)!!
    }

    @Test
    fun aSearchNarrowsTheListToTheMatchingCar() {
        signIn()
        car("Golf", "GTI", "B-EV 1818")
        car("Polo", "Life", "M-XY 99")
        val (_, list) = start("VW Golf GTI 2020-05", "VW Polo Life 2020-05")

        // typed: the suggestions come; then sent with the keyboard's search key
        val searchView = list.requireView().findViewById<SearchView>(R.id.customSearchView)
        // submit = false only types the text, so the list's adapter is swapped for the suggestions
        // adapter.
        searchView.setQuery("B-EV 1818", false)
        val rows = list.requireView().findViewById<RecyclerView>(R.id.listAppointments)
        waitFor { rows.adapter is SearchSuggestionsAdapter && shown(rows, "B-EV 1818") }
        assertTrue("the car's plate is suggested", shown(rows, "B-EV 1818"))
        // submit = true sends the query, as the keyboard's search key does.
        searchView.setQuery("B-EV 1818", true)

        waitFor { shown(list.requireView(), "VW Golf GTI 2020-05") && !shown(list.requireView(), "VW Polo Life 2020-05") }
        assertTrue("the found car is shown", shown(list.requireView(), "VW Golf GTI 2020-05"))
        assertTrue("the other car is not", !shown(list.requireView(), "VW Polo Life 2020-05"))
    }

    @Test
    fun aSearchThatMatchesNothingShowsTheEmptyState() {
        signIn()
        car("Golf", "GTI", "B-EV 1818")
        val (_, list) = start("VW Golf GTI 2020-05")
        val searchView = list.requireView().findViewById<SearchView>(R.id.customSearchView)
        // The first search is sent, and the wait below holds until its results replace the
        // suggestions.
        searchView.setQuery("B-EV 1818", true)
        waitFor { shown(list.requireView(), "VW Golf GTI 2020-05") && list.requireView().findViewById<RecyclerView>(R.id.listAppointments).adapter !is SearchSuggestionsAdapter }

        // A second query that matches none of the seeded plates.
        searchView.setQuery("XQ-999 Lada", true)

        val empty = list.requireView().findViewById<View>(R.id.searchEmptyStateView)
        waitFor { empty.isShown && !shown(list.requireView(), "VW Golf GTI 2020-05") }
        assertTrue("the empty state shows", empty.isShown)
        assertTrue("the earlier search's car is gone", !shown(list.requireView(), "VW Golf GTI 2020-05"))
        // A count of 0 also rules out a trailing loading row, which would make it 1.
        assertEquals("no rows are left, nor a loading row", 0, list.requireView().findViewById<RecyclerView>(R.id.listAppointments).adapter?.itemCount)
    }

    @Test
    fun theLoadingRowGoesWhenAFurtherSearchPageArrives() {
        signIn()
        (1000 until 1060).forEach { car("Golf", "GTI", "B-EV $it") }
        val (_, list) = start("VW Golf GTI 2020-05")
        val searchView = list.requireView().findViewById<SearchView>(R.id.customSearchView)
        val rows = list.requireView().findViewById<RecyclerView>(R.id.listAppointments)
        searchView.setQuery("B-EV", false)
        waitFor { rows.adapter is SearchSuggestionsAdapter && (rows.adapter?.itemCount ?: 0) > 0 }
        searchView.setQuery("B-EV", true)
        // Only the first page of 20 results is in the adapter's current list.
        waitFor { (rows.adapter as? InspectionItemAdapter)?.currentList?.size == 20 }

        // scrolled to the first page's end: the next page of 20 loads
        rows.scrollToPosition(19)
        val results = rows.adapter as InspectionItemAdapter
        // The two sizes match only once no loading row is appended after the items. For example,
        // 40 items with a loading row give itemCount 41.
        waitFor { (results.currentList?.size ?: 0) >= 40 && results.itemCount == results.currentList?.size }
        assertTrue("the second page is shown", (results.currentList?.size ?: 0) >= 40)
        assertEquals("and no loading row after it", results.currentList?.size, results.itemCount)
    }

    @Test
    fun aSwipedRowIsArchivedOnTheServerAndLeavesTheList() {
        signIn()
        val golf = car("Golf", "GTI", "B-EV 1818", actions = listOf("ARCHIVE_CAR"))
        car("Polo", "Life", "M-XY 99", actions = listOf("ARCHIVE_CAR"))
        // the user has turned the archive confirmation off
        GlobalContext.get().get<UserStore>().archiveConfirmationEnabled = false
        val (_, list) = start("VW Golf GTI 2020-05", "VW Polo Life 2020-05")

        // With the confirmation off, the swipe alone starts the archive request.
        swipeLeft(list.requireView().findViewById(R.id.listAppointments), "VW Golf GTI 2020-05")

        // Waits both for the server's flag and for the row to leave the list, since either can
        // come first.
        waitFor { server.store.inspection(golf)["archived"] == true && !shown(list.requireView(), "VW Golf GTI 2020-05") }
        assertEquals("the server archived the car", true, server.store.inspection(golf)["archived"])
        assertTrue("its row is gone", !shown(list.requireView(), "VW Golf GTI 2020-05"))
        assertTrue("the other row stays", shown(list.requireView(), "VW Polo Life 2020-05"))
    }

    @Test
    fun theOfflineButtonSendsThePendingArchiveAction() {
        signIn()
        val golf = car("Golf", "GTI", "B-EV 1818", actions = listOf("ARCHIVE_CAR"))
        val (_, list) = start("VW Golf GTI 2020-05")
        // an archive that was cut off before the server answered: its pending marker stays in the database
        val database = GlobalContext.get().get<PurchaseLocalAppDatabase>(named("dbLocal"))
        // Inserts the pending marker directly, keyed by the inspection id that car returned.
        runBlocking { database.appointmentActionStateDao().insertActionState(AppointmentActionStateEntity(golf, "PENDING_ARCHIVE")) }

        // The retry button of the offline group should send the archive that is still pending.
        list.requireView().findViewById<View>(R.id.offlineButtonRetry).performClick()

        waitFor { server.store.inspection(golf)["archived"] == true }
        assertEquals("the server archived the car", true, server.store.inspection(golf)["archived"])
        // The DAO result may be null or empty; both count as nothing pending.
        waitFor { runBlocking { database.appointmentActionStateDao().getAllActionStates() }.isNullOrEmpty() }
        assertTrue("nothing is pending any more", runBlocking { database.appointmentActionStateDao().getAllActionStates() }.isNullOrEmpty())
    }

    @Test
    fun aTappedRowOpensItsInspection() {
        signIn()
        car("Polo", "Life", "M-XY 99")
        // Created second, so the tap must find the right row among two.
        val golf = car("Golf", "GTI", "B-EV 1818")
        val (activity, list) = start("VW Golf GTI 2020-05", "VW Polo Life 2020-05")

        row(list.requireView().findViewById(R.id.listAppointments), "VW Golf GTI 2020-05").performClick()

        // Read again on each call, because the back stack changes after the tap.
        val host = { Navigation.findNavController(activity, R.id.navMainFragment).currentBackStackEntry }
        waitFor { host()?.destination?.id == R.id.evaluation_host_fragment }
        assertEquals("the evaluation host is open", R.id.evaluation_host_fragment, host()?.destination?.id)
        // The destination's argument carries the id that car returned for the tapped car.
        assertEquals("for the tapped inspection", golf, host()?.arguments?.getInt("extra_inspection_id"))
        waitFor { findHost(activity.supportFragmentManager)?.isResumed == true }
        assertTrue("its screen is shown", findHost(activity.supportFragmentManager)?.isResumed == true)
    }

    /**
     * Searches only the children that are laid out now; throws NoSuchElementException when no
     * visible row shows the text.
     */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { shown(it, text) }

    /** A finger drawn from the row's right edge to its left one, as ItemTouchHelper reads a swipe. */
    private fun swipeLeft(list: RecyclerView, text: String) {
        // The gesture begins at 90% of the list's width and ends at 5%. Each of the ten moves
        // steps 8.5% of the width, 16 ms apart, and the release comes at 176 ms. For a width of
        // 1000 px: down at 900, moves at 815, 730, … 50, up at 50.
        val row = row(list, text)
        val y = (row.top + row.bottom) / 2f
        val down = SystemClock.uptimeMillis()
        val from = list.width * 0.9f
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0))
        for (step in 1..10) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, from - step * list.width * 0.085f, y, 0))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, list.width * 0.05f, y, 0))
    }

    /**
     * Polls for up to 30 s. Each round advances the main looper's clock by 50 ms and also sleeps
     * 50 ms of real time, so the server and background threads can answer. On timeout it returns
     * without failing, and the following assertions report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /**
     * Searches depth-first through each fragment's child managers; returns the first
     * CarEvaluationsFragment, or null.
     */
    private fun find(fragments: FragmentManager): CarEvaluationsFragment? = fragments.fragments.firstNotNullOfOrNull {
        it as? CarEvaluationsFragment ?: find(it.childFragmentManager)
    }

    private fun findHost(fragments: FragmentManager): HostFragment? = fragments.fragments.firstNotNullOfOrNull {
        it as? HostFragment ?: findHost(it.childFragmentManager)
    }

    /**
     * True when the view, or any view under it, is a visible TextView whose text matches exactly.
     * isShown also requires every ancestor to be visible.
     */
    private fun shown(view: View, text: String): Boolean =
        (view is TextView && view.isShown && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { shown(view.getChildAt(it), text) })
}
