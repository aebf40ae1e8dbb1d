/*
 * Checks the branch list of a new inspection. The merchant's profile is narrowed to one enabled
 * FULL inspection type, and the server is left holding just two branches.
 * StartNewInspectionActivity is launched and its nav host is followed until the BranchesFragment
 * shows two rows, which are read straight from the RecyclerView's children. Clicking the second
 * row and then pausing and stopping the activity should save that branch's id in the user's
 * settings, which the test polls through UserRepository.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.branch3.UserRepository
import com.brisavia.inspectionapp.R
import io.reactivex.schedulers.Schedulers
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.startinspection.StartNewInspectionActivity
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
import stubs.server.signInMerchant

/**
 * The new inspection's branch choice, as the evaluations list's start button opens the new inspection and its evaluation
 * type page goes on to it for a merchant of one inspection type: it lists the merchant's branches from the gateway, the
 * first by name chosen, and the branch the user picks is saved as the user's branch when the page stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class BranchesFragmentTest {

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
     * Polls for up to 20 seconds while running the main looper, returns without failing on
     * timeout, and idles once more at the end.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theMerchantsBranchesAreListedAndThePickedOneIsSaved() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Under Robolectric, binding to this service component now fails, so the service is never
        // bound during the test.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        // Leaves a single enabled inspection type in the profile the server returns.
        user.profile["inspectionTypes"] = listOf(mapOf("type" to "FULL", "enabled" to true, "name" to "FULL"))
        // Removes branches left in the server's store so that exactly the two added here are
        // listed.
        server.store.branches.clear()
        val berlin = server.store.addBranch("Berlin", street = "Alte Str. 1", city = "Berlin", zipcode = "10115")["id"] as Int
        server.store.addBranch("Aachen", street = "Markt 2", city = "Aachen", zipcode = "52062")

        val controller = Robolectric.buildActivity(StartNewInspectionActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.navHostCarDetailsFragment)!!
        val rows = { (host.childFragmentManager.primaryNavigationFragment as? BranchesFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        waitFor { rows()?.childCount == 2 }
        val texts = { id: Int -> (0 until rows()!!.childCount).map { rows()!!.getChildAt(it).findViewById<TextView>(id).text.toString() } }
        // Aachen is listed first although it was added second, so the list is ordered by name.
        assertEquals(listOf("Aachen", "Berlin"), texts(R.id.text))
        // The address line is built as street, then zipcode and city.
        assertEquals("Markt 2, 52062 Aachen", texts(R.id.text_address)[0])

        // Child 1 is the Berlin row.
        rows()!!.getChildAt(1).performClick()
        // The pick is saved when the page stops, so the activity is paused and stopped here.
        controller.pause().stop()
        // Reads the settings on the io scheduler and blocks for them, fresh at each call.
        val saved = { koin.get<UserRepository>().getUserSettings(user.id).subscribeOn(Schedulers.io()).blockingGet().branchId }
        waitFor { saved() == berlin }
        assertEquals(berlin, saved())
    }
}
