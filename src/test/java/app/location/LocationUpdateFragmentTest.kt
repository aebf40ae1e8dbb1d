/*
 * Runs a full UI flow on the PurchaseApp Koin graph against a stub backend started once for the
 * class. The test adds a branch on the server and the same branch to the local branchDao, creates
 * and fetches an inspection, and saves its id in EvaluationSessionStorage. It then builds an
 * activity and hosts CarDetailsHostFragment at the VIN page, navigates to the licence plate page
 * and opens the location sheet. Finally it edits the first row, clicks confirm, and waits until
 * both the server's branch map and the stored row show the new name. Every wait polls the main
 * looper through waitFor.
 */
package app.location

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.db.EntityUpdater
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.destinations.ShowLicensePlateFragment
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.commonui.view.CustomMaterialLoadingButton
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.host.CarDetailsHostFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate.LicensePlateFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.VinFragment
import com.calretor.view.material.CustomMaterialButton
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
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The location editor sheet, opened through LocationUpdateLauncher by its caller, the licence plate page in the car
 * details host (the app's Koin graph): the branch's name edited in the form and confirmed is sent to the backend and
 * written to the stored branch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class LocationUpdateFragmentTest {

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
     * Polls for up to 30 s without failing on timeout; the assertions that follow catch that. The
     * last idle runs work posted after the condition became true.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anEditedBranchIsSavedToTheBackendAndTheStoredBranch() {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val branch = server.store.addBranch("Berlin", street = "Alte Str. 1", city = "Berlin", zipcode = "10115")
        val branchId = branch["id"] as Int
        val branchDao = koin.get<EntityUpdater>().appDatabaseManager.localDatabase.branchDao()
        // Runs on the io scheduler and blocks until done, because Room refuses the main thread.
        // The row repeats the server branch's name, street, zipcode and city.
        Completable.fromAction {
            branchDao.insertBranches(BranchEntity(branchId, "Berlin", "DE", false, null, "Alte Str. 1", "10115", "Berlin", "+4930901820", "ada@dealer.example"))
        }.subscribeOn(Schedulers.io()).blockingAwait()
        // A lambda, so each call queries the database again and waitFor sees new values.
        val storedBranch = { branchDao.observeBranchById(branchId).subscribeOn(Schedulers.io()).blockingGet() }
        val id = server.store.createInspection(user, branchId, "MSI_APP", "UNFINISHED")["inspectionId"] as Int
        // Fetches the inspection so it is stored locally before any page is created.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id, isForceUpdate = true)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // child_destination makes the host start on the VIN page, which the next wait confirms.
        val host = CarDetailsHostFragment().apply { arguments = bundleOf("child_destination" to R.id.show_vin_fragment) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Looked up on each call, because the host creates its nav host only after the commit.
        val navHost = { host.childFragmentManager.findFragmentById(R.id.navHostCarDetailsFragment) as NavHostFragment }
        waitFor { navHost().childFragmentManager.primaryNavigationFragment is VinFragment }
        val page = ShowLicensePlateFragment(EvaluationType.FULL_EVA, branchId, user.id)
        // ShowLicensePlateFragment supplies the destination id and arguments for the licence plate
        // page.
        navHost().navController.navigate(page.destinationId, page.arguments)
        waitFor { navHost().childFragmentManager.primaryNavigationFragment is LicensePlateFragment }
        val licensePlatePage = navHost().childFragmentManager.primaryNavigationFragment as LicensePlateFragment

        LocationUpdateLauncher.show(licensePlatePage, branchId)
        // The sheet is looked for in the nav host's child fragment manager under the
        // "UPDATE_LOCATION" tag.
        val sheet = { navHost().childFragmentManager.findFragmentByTag("UPDATE_LOCATION") as LocationUpdateFragment? }
        val rows = { sheet()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Waits until at least four rows are bound; row 0 is the branch name field edited next.
        waitFor { (rows()?.childCount ?: 0) >= 4 }
        (rows()!!.getChildAt(0) as InspectionTextFieldView).setText("Berlin Mitte")
        val confirm = sheet()!!.requireView().findViewById<CustomMaterialLoadingButton>(R.id.actionButton)
        // The loading button wraps a CustomMaterialButton child, and the click goes to the first
        // such child.
        confirm.children.filterIsInstance<CustomMaterialButton>().first().performClick()

        // Waits for both the backend's branch map and the local row to show the new name.
        waitFor { branch["name"] == "Berlin Mitte" && storedBranch()?.branchName == "Berlin Mitte" }
        assertEquals("Berlin Mitte", branch["name"])
        assertEquals("Berlin Mitte", storedBranch()?.branchName)
        // The street is unchanged, so only the edited name was written.
        assertEquals("Alte Str. 1", storedBranch()?.street)
    }
}
