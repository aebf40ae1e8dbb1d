/*
 * Robolectric test that opens a walk-in inspection's customer info section through
 * OverviewItemActivity against a stub backend started once for the class. It fills the page's
 * fields, confirms once with a malformed email and checks that the email field is marked while the
 * server's customer entry stays unchanged, then confirms again with a valid email and checks the
 * entry the server received. Progress is polled with waitFor, and Koin's global context is stopped
 * after each test.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.brisavia.purchaseapp.solrira.ui.item.OverviewItemActivity
import com.calretor.view.material.CustomMaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * The walk-in customer's page, as the overview item opens a walk-in inspection's customer info section: entries that
 * fail the validation are marked and not sent; valid ones are stored for the inspection on the gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class CustomerInfoFragmentTest {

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

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun validEntriesAreStoredForTheInspection() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Makes binding to this service component fail under Robolectric, so the app's attempt to
        // bind it does not reach a real service.
        shadowOf(app).declareComponentUnbindable(android.content.ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "WALKIN_INSPECTION", "UNFINISHED")
        val id = inspection["inspectionId"] as Int
        // Snapshot of the server's customer entry, compared later to show that nothing was sent.
        val before = inspection["customer"]
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)

        // host_destination picks the customer info section; child_destination is passed as 0.
        val intent = Intent(ApplicationProvider.getApplicationContext(), OverviewItemActivity::class.java)
            .putExtra("user_id", user.id).putExtra("inspection_id", id)
            .putExtra("host_destination", R.id.show_customer_info).putExtra("child_destination", 0)
        val activity = Robolectric.buildActivity(OverviewItemActivity::class.java, intent).setup().get()
        // Null until the evaluation nav host exists and its primary page is a
        // CustomerInfoFragment.
        val page = { activity.supportFragmentManager.findFragmentById(R.id.navEvaluationHostFragment)?.childFragmentManager?.primaryNavigationFragment as? CustomerInfoFragment }
        waitFor { page()?.view != null }
        val view = page()!!.requireView()
        view.findViewById<InspectionTextFieldView>(R.id.tvFirstName).setText("Ada")
        view.findViewById<InspectionTextFieldView>(R.id.tvSurname).setText("Lovelace")
        view.findViewById<InspectionTextFieldView>(R.id.tvEmail).setText("ada-at-home")
        view.findViewById<InspectionTextFieldView>(R.id.tvZip).setText("10115")
        // Country code 49 with the national number below; the stored phone is expected as "+49"
        // followed by that number.
        view.findViewById<CountryCodePicker>(R.id.countryPicker).setCountryForPhoneCode(49)
        view.findViewById<TextView>(R.id.phoneEditText).text = "2219401820"
        // The confirm button is a group; the click goes to its first CustomMaterialButton child. A
        // lambda because it runs twice.
        val confirm = { view.findViewById<android.view.ViewGroup>(R.id.customerInfoConfirmButton).children.filterIsInstance<CustomMaterialButton>().first().performClick() }

        confirm()
        val emailError = { firstError(view.findViewById(R.id.tvEmail)) }
        waitFor { emailError() != null }
        assertNotNull(emailError())
        // The phone field has no error, so the email alone holds the confirm back.
        assertNull(view.findViewById<TextInputLayout>(R.id.phoneContainer).error)
        assertEquals(before, inspection["customer"])

        view.findViewById<InspectionTextFieldView>(R.id.tvEmail).setText("ada@home.example")
        confirm()
        // Waits until the server's customer entry differs from the snapshot, that is, until the
        // valid entries were sent.
        waitFor { inspection["customer"] != before }
        assertEquals(mapOf("firstName" to "Ada", "lastName" to "Lovelace", "email" to "ada@home.example", "phone" to "+492219401820", "zip" to "10115"),
            inspection["customer"])
    }

    /**
     * Error of the field's first direct TextInputLayout child; null when there is no such child or
     * it shows no error.
     */
    private fun firstError(field: InspectionTextFieldView): CharSequence? =
        (0 until field.childCount).asSequence().map { field.getChildAt(it) }.filterIsInstance<TextInputLayout>().firstOrNull()?.error
}
