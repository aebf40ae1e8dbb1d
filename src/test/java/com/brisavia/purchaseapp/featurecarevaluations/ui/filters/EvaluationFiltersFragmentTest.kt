/*
 * Opens the filters page from the main screen's toolbar and then checks what the evaluations list
 * shows once the choice is confirmed. Each test signs a merchant in against a stub server shared
 * by the class, seeds inspections, starts MainActivity and polls with idleUntil. The filter page
 * is reached as the primary navigation fragment of the root nav host's child manager. Its rows are
 * clicked by the adapter position of the wanted FilterItem. The archive test then swipes the
 * listed row with the same synthetic gesture used on the list and watches the archived entry of
 * the inspection map until it turns false.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.filters.ui.FilterAdapter
import app.user.data.UserStore
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import filters.FilterItem
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The evaluation filters, opened from the main screen's filter entry as the app opens them: applying a status filter
 * closes the page, and the evaluations list then asks the server for that status alone and shows only its cars; under
 * the "Archive" filter (from the toolbar's filter icon) it lists the archived cars, and one swiped is unarchived.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class EvaluationFiltersFragmentTest {

    /**
     * One server for both tests; only the archive test clears its inspections.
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
     * Stops the global Koin context so the next test's application start can build its graph
     * again.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls for up to 30 s in 20 ms rounds. Each round advances the main looper's clock and also
     * sleeps in real time, so server replies can arrive. On timeout it returns silently.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun anAppliedStatusFilterNarrowsTheEvaluationsList() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // A fixed device id for the app to read during sign-in and start.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "filters-test-device")
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        // Gives the catalogue's userMerchant entry a score, so the main screen's request for it
        // gets an answer.
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val branch = server.store.addBranch("Berlin Nord")["id"]
        // Two cars with different statuses, UNFINISHED and FAILED, so a single status filter must
        // keep one of them and drop the other.
        server.store.update(server.store.createInspection(user, branch, "MSI_APP", "UNFINISHED"), "vehicle.model",
            mapOf("make" to "VW", "model" to "Golf", "subModel" to "GTI", "buildDate" to "2020-05"))
        server.store.update(server.store.createInspection(user, branch, "MSI_APP", "FAILED"), "vehicle.model",
            mapOf("make" to "Opel", "model" to "Astra", "subModel" to "K", "buildDate" to "2019-03"))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = { find(activity.supportFragmentManager)?.view }
        // Both rows must be shown before filtering, otherwise the later absence of the Golf would
        // prove nothing.
        idleUntil { list()?.let { shown(it, "VW Golf GTI 2020-05") && shown(it, "Opel Astra K 2019-03") } == true }
        assertTrue("both cars are listed", shown(list()!!, "Opel Astra K 2019-03"))

        // the main screen's toolbar filter entry
        activity.findViewById<android.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_filter, 0)
        // The filter page is the primary navigation fragment of the root host's child manager.
        val root = activity.supportFragmentManager.findFragmentById(R.id.navRootHostFragment)!!.childFragmentManager
        // Read again on every call, since the page is created after the menu action and removed on
        // confirm.
        val rows = { (root.primaryNavigationFragment as? EvaluationFiltersFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // More than three rows laid out means the adapter's items are bound.
        idleUntil { (rows()?.childCount ?: 0) > 3 }
        // The positions of these items are used directly as adapter positions.
        val items = (rows()!!.adapter as FilterAdapter).items
        // "all statuses" off, then the failed status alone on
        rows()!!.findViewHolderForAdapterPosition(items.indexOfFirst { it is FilterItem.AllFilters })!!.itemView.performClick()
        // Lets the first click's update settle before the second row is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        rows()!!.findViewHolderForAdapterPosition(items.indexOfFirst { it is FilterItem.Filter && it.status == EvaluationStatus.FAILED })!!
            .itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm button is looked up from the activity's view tree.
        activity.findViewById<View>(R.id.buttonConfirm).performClick()

        // Waits for the page to close as well as for the list's reload, so the list view read
        // afterwards is the filtered one.
        idleUntil { root.primaryNavigationFragment !is EvaluationFiltersFragment && list()?.let { !shown(it, "VW Golf GTI 2020-05") } == true }
        assertFalse("the unfinished car is filtered out", shown(list()!!, "VW Golf GTI 2020-05"))
        assertTrue("the failed car stays", shown(list()!!, "Opel Astra K 2019-03"))
    }

    @Test
    fun anArchivedCarIsListedUnderArchiveAndCanBeUnarchived() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "filters-test-device")
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        // Clears earlier tests' cars so that only the two cars created here can be listed.
        server.store.inspections.clear()
        val branch = server.store.addBranch("Berlin Nord")["id"]
        val golf = server.store.createInspection(user, branch, "MSI_APP", "UNFINISHED")
        server.store.update(golf, "vehicle.model", mapOf("make" to "VW", "model" to "Golf", "subModel" to "GTI", "buildDate" to "2020-05"))
        // Gives the Golf the action a swipe uses under the Archive filter.
        server.store.update(golf, "car.state", mapOf("actions" to listOf(mapOf("name" to "UNARCHIVE_CAR"))))
        // Marks the Golf archived, so the default list leaves it out, as the check after the start
        // asserts.
        server.store.update(golf, "", mapOf("archived" to true))
        server.store.update(server.store.createInspection(user, branch, "MSI_APP", "FAILED"), "vehicle.model",
            mapOf("make" to "Opel", "model" to "Astra", "subModel" to "K", "buildDate" to "2019-03"))
        // the user has turned the unarchive confirmation off
        koin.get<UserStore>().unarchiveConfirmationEnabled = false

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = { find(activity.supportFragmentManager)?.view }
        idleUntil { list()?.let { shown(it, "Opel Astra K 2019-03") } == true }
        assertFalse("the archived car is not in the list", shown(list()!!, "VW Golf GTI 2020-05"))

        // the filter icon sits in the toolbar itself
        val icon = activity.findViewById<android.widget.Toolbar>(R.id.toolbar).findViewById<View?>(R.id.action_filter)
        assertTrue("the filter icon shows in the toolbar", icon?.isShown == true)
        icon!!.performClick()
        val root = activity.supportFragmentManager.findFragmentById(R.id.navRootHostFragment)!!.childFragmentManager
        val rows = { (root.primaryNavigationFragment as? EvaluationFiltersFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { (rows()?.childCount ?: 0) > 3 }
        // The Archive row may lie past the rows that are laid out, so it is located by its status
        // in the items.
        val archive = (rows()!!.adapter as FilterAdapter).items.indexOfFirst { it is FilterItem.Filter && it.status == EvaluationStatus.ARCHIVED }
        // Scrolls the row into place, and the following wait lasts until its view holder exists.
        rows()!!.scrollToPosition(archive)
        idleUntil { rows()!!.findViewHolderForAdapterPosition(archive) != null }
        rows()!!.findViewHolderForAdapterPosition(archive)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.buttonConfirm).performClick()

        // Under Archive, the archived Golf is now listed and the Opel is not.
        idleUntil { root.primaryNavigationFragment !is EvaluationFiltersFragment && list()?.let { shown(it, "VW Golf GTI 2020-05") } == true }
        assertTrue("the archived car is listed under Archive", shown(list()!!, "VW Golf GTI 2020-05"))
        assertFalse("the other car is not", shown(list()!!, "Opel Astra K 2019-03"))

        swipeLeft(list()!!.findViewById(R.id.listAppointments), "VW Golf GTI 2020-05")
        // Polls the Golf's archived entry until it reads false.
        idleUntil { golf["archived"] == false }
        assertEquals("the server unarchived the car", false, golf["archived"])
    }

    /** A finger drawn from the row's right edge to its left one, as ItemTouchHelper reads a swipe. */
    private fun swipeLeft(list: RecyclerView, text: String) {
        // The first laid-out child that shows the text; throws NoSuchElementException when none
        // does.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { shown(it, text) }
        val y = (row.top + row.bottom) / 2f
        // The gesture runs from 90% of the width to 5% in ten moves of 8.5% each, 16 ms apart, and
        // is released at 176 ms. For a width of 1000 px: 900, 815, … 50.
        val down = SystemClock.uptimeMillis()
        val from = list.width * 0.9f
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0))
        for (step in 1..10) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, from - step * list.width * 0.085f, y, 0))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, list.width * 0.05f, y, 0))
    }

    /**
     * Searches depth-first through child fragment managers for the first CarEvaluationsFragment,
     * or returns null.
     */
    private fun find(fragments: FragmentManager): Fragment? = fragments.fragments.firstNotNullOfOrNull {
        if (it is CarEvaluationsFragment) it else find(it.childFragmentManager)
    }

    /**
     * True when the view, or any view under it, is a visible TextView whose text matches exactly.
     */
    private fun shown(view: View, text: String): Boolean =
        (view is TextView && view.isShown && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { shown(view.getChildAt(it), text) })
}
