/*
 * Robolectric tests that drive the car details host from the VIN info page to the car info page
 * against a stub backend started once for the class. Each test signs in a merchant, creates an
 * inspection on the server's store, fills vehicle fields, force-fetches it through the Koin fetch
 * use case so the local database holds the car, and saves its id in session storage. Only then is
 * the host attached to a bare activity. Because loading and navigation finish on other threads,
 * every check polls through waitFor, and Koin's global context is stopped after each test.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.carinfo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.data.db.DatabaseSyncManager
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.host.CarDetailsHostFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec.TalneTecFragment
import java.util.concurrent.Executors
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
import ui.items.Item

/**
 * The car details' car info page: the VIN info page's next button moves the host (CarDetailsHostFragment of the app's
 * Koin graph) on to it, and the page lists the stored car's engine rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class CarInfoFragmentTest {

    companion object {
        /**
         * Shared by every test in the class; assigned by startServer before any test runs, so
         * reading it earlier throws.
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

    @After
    fun stopApp() = stopKoin()

    /**
     * Polls the condition, idling the main looper on each pass and sleeping 20 ms so background
     * threads can post results; it gives up silently after 20 seconds, leaving the assertion that
     * follows to report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle runs work that was posted while the condition turned true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects the text of every TextView under the view, depth first in child order; a null or
     * non-text view gives an empty list, so it can be called before the page exists.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun nextOnTheVinInfoPageShowsTheCarInfoPage() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        // The branch id comes from the store's new branch entry; the inspection belongs to the
        // signed-in user.
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")
        server.store.update(inspection, "vehicle.identifiers", mapOf("vin" to "TMBZZZ1Z9KA000003"))
        server.store.update(inspection, "vehicle.model", mapOf("make" to "Skoda", "model" to "Octavia", "buildDate" to "2019-03-01"))
        server.store.update(inspection, "vehicle.engine", mapOf("kw" to 110, "hp" to 150, "cylinder" to 4))
        val id = inspection["inspectionId"] as Int
        // Blocks on the first emission of a forced fetch so the stored vehicle is in the local
        // database before any page reads it.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup() runs the lifecycle, so views inflated then use it.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // child_destination makes the VIN info page the host's first page.
        val host = CarDetailsHostFragment().apply { arguments = bundleOf("child_destination" to R.id.show_vin_info_fragment) }
        // commitNow attaches the host synchronously, so its child fragment manager exists for the
        // lookups below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // A lambda, not a value: navigation replaces the primary fragment, so each call reads the
        // current page anew.
        val page = { (host.childFragmentManager.findFragmentById(R.id.navHostCarDetailsFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment }
        // Clicking before the VIN info page has its view would throw on requireView.
        waitFor { page() is TalneTecFragment && page()?.view != null }
        page()!!.requireView().findViewById<View>(R.id.btn_next).performClick()

        // Null until navigation has made CarInfoFragment the primary page.
        val list = { (page() as? CarInfoFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // "110 / 150" is the kW value then the hp value stored above, so its presence shows the
        // engine rows are bound.
        waitFor { texts(list()).contains("110 / 150") }

        // The page's rows show the stored car: kW / hp and cylinders.
        assertTrue("${page()?.javaClass?.simpleName}: ${texts(list())}", texts(list()).containsAll(listOf("110 / 150", "4")))
    }

    /**
     * A note typed on the car info page and confirmed with next leaves the stored car as it was (make, model, build
     * year), so the additional info page that next opens refuses a first registration date in the future.
     */
    @Test
    fun aNoteKeepsTheStoredCarAndAFutureFirstRegistrationIsRefused() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")
        server.store.update(inspection, "vehicle.identifiers", mapOf("vin" to "TMBZZZ1Z9KA000003"))
        server.store.update(inspection, "vehicle.model", mapOf("make" to "Skoda", "model" to "Octavia", "buildDate" to "2019-03-01"))
        // No engine is stored here; only identifiers and model data.
        val id = inspection["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = CarDetailsHostFragment().apply { arguments = bundleOf("child_destination" to R.id.show_vin_info_fragment) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val page = { (host.childFragmentManager.findFragmentById(R.id.navHostCarDetailsFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment }
        waitFor { page() is TalneTecFragment && page()?.view != null }
        page()!!.requireView().findViewById<View>(R.id.btn_next).performClick()
        // the note is the list's last row
        val rowsList = { (page() as? CarInfoFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Scrolls to the last adapter position so the RecyclerView binds the note row, then finds
        // the EditText in it; returns null until that row is bound.
        val note = { rowsList()?.run { scrollToPosition(adapter!!.itemCount - 1); findViewById<EditText>(R.id.editText) } }
        waitFor { texts(rowsList()).isNotEmpty() && note() != null }
        note()!!.setText("Small scratch on the boot lid")
        // nextButton is the car info page's own button, distinct from the VIN info page's
        // btn_next.
        page()!!.requireView().findViewById<View>(R.id.nextButton).performClick()

        val databases = koin.get<DatabaseSyncManager>()
        // Runs the DAO query on a separate thread and blocks on get() for its result.
        val stored = { Executors.newSingleThreadExecutor().submit<CarDetailEntity?> { databases.local.carDetailDao().getCarDetail(id, user.id) }.get() }
        // Only present once next has moved on to the additional info page.
        val list = { page()?.view?.findViewById<RecyclerView>(R.id.rvAdditionalInfo) }
        @Suppress("UNCHECKED_CAST")
        val rows = { (list()?.adapter as? ListAdapter<Item, *>)?.currentList.orEmpty() }
        // Both must hold: the new page has rows and the note has reached the stored car.
        waitFor { rows().isNotEmpty() && stored()?.comments == "Small scratch on the boot lid" }
        val car = stored()!!
        // take(4) keeps the leading four characters of the build year, the year part of the build
        // date stored above.
        assertEquals(listOf("Skoda", "Octavia", "2019", "Small scratch on the boot lid"), listOf(car.make, car.model, car.buildYear?.take(4), car.comments))

        // The first registration date in the future: confirming marks the field with its error.
        val date = rows().indexOfFirst { it is Item.DatePickerTextItem }
        // Scrolling binds the date row; the idle lets layout run so
        // findViewHolderForAdapterPosition finds its holder.
        list()!!.scrollToPosition(date)
        shadowOf(Looper.getMainLooper()).idle()
        list()!!.findViewHolderForAdapterPosition(date)!!.itemView.findViewById<EditText>(R.id.editText).setText("31/12/2035")
        page()!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        // Re-read on each call because the list is replaced after validation; single() fails
        // unless exactly one date row exists.
        val field = { rows().filterIsInstance<Item.DatePickerTextItem>().single() }
        // validationResult stays null until confirming has validated the field.
        waitFor { field().validationResult != null }
        assertEquals("31/12/2035", field().text)
        // A false isAllAnnotatedFieldsValid is how the refused date shows up on the row.
        assertFalse(field().validationResult!!.isAllAnnotatedFieldsValid)
    }
}
