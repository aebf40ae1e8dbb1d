/*
 * Runs the price indicator flow end to end. MainActivity's list starts StartNewInspectionActivity
 * for a result, and the test builds that activity from the captured intent. It walks the branch,
 * VIN, VIN info and car info pages through the activity's nav host, then feeds the result back
 * into MainActivity. The server gets one enabled type, one branch and one register entry before
 * anything starts, so each page has exactly one thing to show. Fragments are found by a recursive
 * search of the child fragment managers, and the database read runs on a separate thread.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.vin

import android.app.Application
import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import app.data.db.EntityUpdater
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches.BranchesFragment
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.startinspection.StartNewInspectionActivity
import com.brisavia.purchaseapp.featureoverviewpi.ui.OverviewFragment
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.brisavia.purchaseapp.featurestartnewinspection.ui.carinfo.CarInfoFragment
import com.brisavia.purchaseapp.featurestartnewinspection.ui.talnetec.TalneTecDetailsFragment
import com.calretor.view.CustomTextView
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

/**
 * The new inspection's price indicator pages in StartNewInspectionActivity: past the evaluation type and the branch choice, the VIN page of
 * the branch submits the VIN (the stand-in gateway makes the inspection of the branch) and the VIN info page of that
 * inspection shows the car data the VIN gave, and the car info page's confirm stores the note given there and ends the
 * activity with the PI, whose overview the list then opens. Each page's toolbar title is its destination's label.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class NewInspectionVinFragmentTest {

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
     * Polls for up to 30 seconds and never asserts, so every wait is followed by an explicit
     * assertion or by a !! that fails on null.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches the tree depth-first: a fragment of the type is returned as soon as it is found,
     * otherwise its children are searched, and the result is null when no fragment matches.
     */
    private fun <F : Fragment> find(fragments: FragmentManager, type: Class<F>): F? = fragments.fragments.firstNotNullOfOrNull {
        if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type)
    }

    /**
     * Reified shortcut so callers can write find<SomeFragment>(manager).
     */
    private inline fun <reified F : Fragment> find(fragments: FragmentManager): F? = find(fragments, F::class.java)

    @Test
    fun aSubmittedVinMakesTheInspectionWhoseCarTheVinInfoPageShows() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Makes any bind to this sessions service return false, so MainActivity's start-up does
        // not bind to it.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        GlobalContext.get().get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(GlobalContext.get())
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        // The only inspection type the merchant has enabled, so the type choice passes straight on
        // to the branch page.
        user.profile["inspectionTypes"] = listOf(mapOf("type" to "PRICE_INDICATOR", "enabled" to true, "name" to "PRICE_INDICATOR"))
        // Clearing the branches first leaves the added branch as the only one, which the branch
        // page then selects by itself.
        server.store.branches.clear()
        val branch = server.store.addBranch("Berlin", street = "Hauptstr. 1", city = "Berlin", zipcode = "10115")["id"] as Int
        val vin = "WVWZZZ1KZAW000042"
        // This register entry for the VIN supplies the make and model that the VIN info page later
        // shows.
        server.store.catalogue["vehicleRegister"] = listOf(mapOf("vin" to vin, "model" to mapOf("make" to "VW", "model" to "Golf")))

        // the list's "start new inspection" button opens the new inspection's activity
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { find<CarEvaluationsFragment>(main.supportFragmentManager)?.view != null }
        find<CarEvaluationsFragment>(main.supportFragmentManager)!!.requireView().findViewById<View>(R.id.groupStartNewInspection)
            .findViewById<View>(R.id.button).performClick()
        // Robolectric only records an activity started for a result, so the test builds the
        // activity from the recorded intent.
        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(StartNewInspectionActivity::class.java, started.intent)
        // The theme is set before setup() so the activity's views inflate with the app theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostCarDetailsFragment) as NavHostFragment
        // Reads the translation key the toolbar title was set with, so the checks do not depend on
        // translated text.
        val title = { activity.findViewById<CustomTextView>(R.id.toolbarTitle).currentTranslationKey }
        // the merchant's one type (a price indicator) goes on to the branch choice, whose one branch is selected
        val next = { (navHost.childFragmentManager.primaryNavigationFragment as? BranchesFragment)?.view?.findViewById<View>(R.id.buttonNext) }
        // The next button is enabled once the single branch has been selected.
        waitFor { next()?.isEnabled == true }
        next()!!.performClick()
        waitFor { navHost.childFragmentManager.primaryNavigationFragment is VinFragment }
        assertEquals("eva_app_pi_vin_title", title())

        val binding = (navHost.childFragmentManager.primaryNavigationFragment as VinFragment).binding!!
        // the page's branch card shows the chosen branch
        waitFor { binding.carLocationView.visibility == View.VISIBLE }
        // The branch card's second child shows the branch name on one line, and the street, zip
        // code and city on the next.
        assertEquals("Berlin\nHauptstr. 1, 10115 Berlin", (binding.carLocationView.getChildAt(1) as android.widget.TextView).text.toString())
        binding.vinInput.setText(vin)
        binding.licensePlateInput.setText("B-PI 42")
        // The press goes to the inner view with id button inside the btnConfirm layout, not to the
        // layout itself.
        binding.btnConfirm.findViewById<View>(R.id.button).performClick()
        val vinInfo = { navHost.childFragmentManager.primaryNavigationFragment as? TalneTecDetailsFragment }
        val make = { vinInfo()?.view?.findViewById<RecyclerView>(R.id.carInfoItems)?.getChildAt(0)?.findViewById<CustomTextView>(R.id.carInfoItemText)?.text?.toString() }
        // The first row of the VIN info list shows the make from the register entry.
        waitFor { make() == "VW" }

        // single() fails unless the VIN submit made exactly one inspection on the server.
        val inspection = server.store.inspections.values.single()
        assertEquals("PI_APP", inspection["sourceType"])
        assertEquals(branch, (inspection["branch"] as Map<*, *>)["id"])
        assertEquals(vin, (inspection["car"] as Map<*, *>)["vin"])
        // the VIN info page is the made inspection's
        assertEquals(inspection["inspectionId"], vinInfo()!!.requireArguments().getInt("inspectionId"))
        assertEquals(vin, vinInfo()!!.requireArguments().getString("vinNumber"))
        assertEquals("VW", make())
        assertEquals("eva_app_pi_vin_info_title", title())

        // its confirm opens the car info page
        vinInfo()!!.requireView().findViewById<View>(R.id.confirmButton).performClick()
        waitFor { navHost.childFragmentManager.primaryNavigationFragment is CarInfoFragment }
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is CarInfoFragment)
        assertEquals("eva_app_pi_car_info_title", title())

        // the car info page lists the car's rows, the note field last; its confirm stores the note on the car's details
        val carInfo = navHost.childFragmentManager.primaryNavigationFragment as CarInfoFragment
        val rows = carInfo.requireView().findViewById<RecyclerView>(R.id.carInfoItems)
        // The list has eight rows, and the note field is the last, at position 7; it must be
        // scrolled into view before its view holder exists.
        waitFor { rows.adapter?.itemCount == 8 }
        rows.scrollToPosition(7)
        waitFor { rows.findViewHolderForAdapterPosition(7) != null }
        rows.findViewHolderForAdapterPosition(7)!!.itemView.findViewById<EditText>(R.id.editText).setText("wrong colour")
        carInfo.requireView().findViewById<View>(R.id.confirmButton).performClick()
        val koin = GlobalContext.get()
        // Reads the car detail's comments on a separate thread, like the other database reads in
        // these tests; the user id is widened to Long for this DAO.
        val storedNote = {
            var note: String? = null
            Thread {
                note = koin.get<EntityUpdater>().appDatabaseManager.database.carDetailDao()
                    .getCarDetail(inspection["inspectionId"] as Int, user.id.toLong())?.comments
            }.apply { start() }.join()
            note
        }
        // Waits for both the stored note and the finishing activity, because the confirm does
        // both.
        waitFor { storedNote() == "wrong colour" && activity.isFinishing }
        assertEquals("wrong colour", storedNote())

        // the activity ends with the PI, and the list opens its overview
        val result = shadowOf(activity).resultIntent
        assertEquals(inspection["inspectionId"], result.getIntExtra("inspection_id", 0))
        assertEquals(EvaluationType.PI, result.getSerializableExtra("EVALUATION_TYPE"))
        assertEquals(101, shadowOf(activity).resultCode)
        // Hands the result to MainActivity as if the started activity had returned, which makes
        // the list open the PI overview.
        shadowOf(main).receiveResult(started.intent, shadowOf(activity).resultCode, result)
        waitFor { find<OverviewFragment>(main.supportFragmentManager)?.isResumed == true }
        assertTrue(find<OverviewFragment>(main.supportFragmentManager)?.isResumed == true)
    }
}
