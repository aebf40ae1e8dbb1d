/*
 * Drives the new-inspection screens end to end against one local BackendServer that the companion
 * starts once and shares across every test in the class. Each test first seeds the server's store:
 * the signed-in user's enabled inspection types, a branch after clearing the others, and catalogue
 * entries. It then clicks through the pages with small lambdas that re-read the current navigation
 * page on every call, because navigating replaces it. Nothing runs on its own under Robolectric,
 * so `waitFor` pumps the main looper until each step settles. Results are read back from the store
 * and from the activity's result intent, and Koin is stopped after each test.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.SharedPreferences
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.flow.BaseFlowItem
import app.domain.ObservableUseCase
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.activiity.DalteNixFlowActivity
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.fragment.ManualFlowTalneTecFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary.EvreVoFragment
import org.koin.core.qualifier.named
import org.robolectric.shadows.ShadowDialog
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches.BranchesFragment
import com.calretor.view.CustomTextView
import com.calretor.view.material.CustomMaterialButton
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo.CreateCarInfoFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo.CustomerInfoFragment
import com.hbb20.CountryCodePicker
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.startinspection.StartNewInspectionActivity
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * The full evaluation's new inspection in StartNewInspectionActivity: past the evaluation type and the branch choice, the
 * VIN page submits the VIN (the stand-in gateway makes the inspection of the branch), the VIN info page lists its car,
 * and the car info page's next ends the flow with the inspection, whose workspace the evaluations list (whose start button
 * opened the flow) then opens under its car's make, model, sub-model and build year; a VIN the register doesn't know is
 * entered through the manual flow, whose chosen variant goes to the inspection by its ecode and heads its workspace; a
 * walk-in's VIN goes to the inspection made for its customer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class StartNewInspectionVinFragmentTest {

    /**
     * Static so that one server lives for the whole class: started before the first test and
     * closed after the last, with its store shared by all four tests.
     */
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // `start()` returns the server itself, so the field holds the running instance.
            server = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * Stopping the global Koin context after each test lets the next test's application start a
     * fresh one, so no module definitions or singletons leak between tests.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Polls the condition for up to 30 seconds, running queued main-looper tasks and sleeping 20
     * ms between checks so background work can finish and post back. On timeout it returns quietly
     * rather than failing, leaving the caller's next assertion to report the problem. The closing
     * idle runs any tasks queued after the last check.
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
     * Collects every text under a view depth-first in child order, including buttons and edit
     * fields because they are TextViews. A null view or a non-text leaf gives an empty list.
     * Example: a layout holding a TextView "A" and a nested layout with a TextView "B" gives ["A",
     * "B"].
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The evaluations list's start button opens the new inspection's activity, started for a result. */
    private fun startFromTheList(): Triple<MainActivity, Intent, StartNewInspectionActivity> {
        // `setup()` takes the main activity through create, start and resume, so its list can load
        // and show the start button.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Returns null until the start group's inner button exists and is shown, meaning it and
        // all its ancestors are visible; clicking it any earlier would do nothing.
        val startButton = { main.findViewById<View>(R.id.groupStartNewInspection)?.findViewById<View>(R.id.button)?.takeIf { it.isShown } }
        waitFor { startButton() != null }
        startButton()!!.performClick()
        // The peek leaves the recorded start in place; the next line consumes it to get its intent
        // for the new activity.
        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main).nextStartedActivityForResult
        // Building with the list's own intent hands the new activity whatever extras the list put
        // on it.
        val controller = Robolectric.buildActivity(StartNewInspectionActivity::class.java, started.intent)
        // The theme is set before `setup()` runs `onCreate`, so the layouts inflate with the app's
        // theme attributes.
        controller.get().setTheme(R.style.AppTheme)
        // The list's intent is returned as well, because `receiveResult` later matches the result
        // to that same request.
        return Triple(main, started.intent, controller.setup().get())
    }

    /**
     * Common sign-in for the flow tests; the two later tests call `signInMerchant` directly
     * without these two preparation steps.
     */
    private fun signIn(): stubs.server.Store.User {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Makes binding to that service component fail under Robolectric instead of starting it.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // `commit()` writes synchronously, unlike `apply()`, so the credentials version is in
        // place before sign-in runs on the next line.
        GlobalContext.get().get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        // Signs in through the app's Koin graph and returns the server-side user, whose profile
        // the tests then edit.
        return server.signInMerchant(GlobalContext.get())
    }

    @Test
    fun aSubmittedVinMakesTheInspectionThatTheFlowEndsWith() {
        val user = signIn()
        // Only the full evaluation type is enabled, so the flow moves from the branch choice
        // straight to the VIN page.
        user.profile["inspectionTypes"] = listOf(mapOf("type" to "FULL", "enabled" to true, "name" to "FULL"))
        // Clearing first leaves the store holding just the branch this test adds.
        server.store.branches.clear()
        // `addBranch` returns the branch as a map; its id is kept to check the inspection's branch
        // later.
        val branch = server.store.addBranch("Berlin", street = "Hauptstr. 1", city = "Berlin", zipcode = "10115")["id"] as Int
        val vin = "WVWZZZ1KZAW000043"
        // The register entry is keyed by this VIN, so submitting it finds a car with make, model,
        // sub-model and build date.
        server.store.catalogue["vehicleRegister"] = listOf(mapOf("vin" to vin,
            "model" to mapOf("make" to "VW", "model" to "Golf", "subModel" to "GTI", "buildDate" to "2020-05-01")))

        // the evaluations list's start button opens the flow
        val (main, started, activity) = startFromTheList()
        // The flow's pages live in this nav host, so its child manager's primary navigation
        // fragment is always the page on screen.
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostCarDetailsFragment) as NavHostFragment
        val page = { navHost.childFragmentManager.primaryNavigationFragment }
        // Null unless the branch page is current, so the wait below only passes once a branch is
        // selected and its next button is enabled.
        val next = { (page() as? BranchesFragment)?.view?.findViewById<View>(R.id.buttonNext) }
        waitFor { next()?.isEnabled == true }
        next()!!.performClick()
        // After this wait the VIN page is current, so its binding is safe to read.
        waitFor { page() is StartNewInspectionVinFragment }
        // the toolbar's title is the page's (its destination's label)
        assertEquals("vin_label", activity.findViewById<CustomTextView>(R.id.toolbarTitle).currentTranslationKey)

        // `binding` is non-null only while the page's view exists, which the wait above ensures.
        val binding = (page() as StartNewInspectionVinFragment).binding!!
        // the page's branch card shows the chosen branch
        waitFor { binding.carLocationView.visibility == View.VISIBLE && texts(binding.carLocationView) == listOf("Berlin\nHauptstr. 1, 10115 Berlin") }
        // The assertion repeats the waited condition, because `waitFor` never fails on its own.
        assertEquals(listOf("Berlin\nHauptstr. 1, 10115 Berlin"), texts(binding.carLocationView))
        binding.vinInput.setText(vin)
        binding.internalNumberInput.setText("K-43")
        // `btnConfirm` is a container; its inner `R.id.button` is the view that takes the click.
        binding.btnConfirm.findViewById<View>(R.id.button).performClick()
        // Re-read on every call, because the VIN info page replaces the VIN page once the submit
        // succeeds; a missing list gives an empty list.
        val rows = { texts(page()?.view?.findViewById<RecyclerView>(R.id.rv_car_info)) }
        waitFor { rows().containsAll(listOf("VW", "Golf")) }
        // The message prints the rows that were actually shown if the check fails.
        assertTrue(rows().toString(), rows().containsAll(listOf("VW", "Golf")))

        // `single` fails if no inspection, or more than one, carries this VIN, so exactly one was
        // made by the submit.
        val inspection = server.store.inspections.values.single { (it["car"] as Map<*, *>?)?.get("vin") == vin }
        val id = inspection["inspectionId"] as Int
        assertEquals("MSI_APP", inspection["sourceType"])
        assertEquals(branch, (inspection["branch"] as Map<*, *>)["id"])
        assertEquals(vin, (inspection["car"] as Map<*, *>)["vin"])
        // The internal number typed above must reach the vehicle's identifiers as its external id.
        assertEquals("K-43", ((inspection["vehicle"] as Map<*, *>)["identifiers"] as Map<*, *>)["externalId"])

        // The info page's next button leads to the car info page.
        page()!!.requireView().findViewById<View>(R.id.btn_next).performClick()
        // Waiting for the view too ensures the next button exists before it is clicked.
        waitFor { page() is CreateCarInfoFragment && page()?.view != null }
        page()!!.requireView().findViewById<View>(R.id.nextButton).performClick()
        // The car info page's next button finishes the activity, so the result is set once it is
        // finishing.
        waitFor { activity.isFinishing }

        // the activity ends with the new inspection of a full evaluation, opened on its car details
        val result = shadowOf(activity).resultIntent
        // The default of 0 makes a missing extra fail the comparison instead of throwing.
        assertEquals(id, result.getIntExtra("inspection_id", 0))
        assertEquals(EvaluationType.FULL_EVA, result.getSerializableExtra("EVALUATION_TYPE"))
        // The result code is checked as a fixed value; the list handles this result in
        // `receiveResult` below.
        assertEquals(101, shadowOf(activity).resultCode)

        // back in the list, the new inspection's workspace opens, headed by its car
        shadowOf(main).receiveResult(started, shadowOf(activity).resultCode, result)
        val carName = { main.findViewById<TextView>(R.id.textViewCarName)?.text?.toString() }
        // The name joins make, model, sub-model and the year of the register's build date, so a
        // build date of 2020-05-01 contributes just 2020.
        waitFor { carName() == "VW Golf GTI 2020" }
        assertEquals("VW Golf GTI 2020", carName())
    }

    @Test
    fun aVinWithoutCarDataIsEnteredManuallyForTheInspectionItsSubmitMade() {
        val user = signIn()
        // Only the full type is enabled here too, so the path to the VIN page matches the first
        // test.
        user.profile["inspectionTypes"] = listOf(mapOf("type" to "FULL", "enabled" to true, "name" to "FULL"))
        server.store.branches.clear()
        server.store.addBranch("Berlin")
        // This test puts no register entry for this VIN, so the submit finds no car for it.
        val vin = "TMBZZZ5EZK0000046"
        // the manual flow's steps: make, model line, build year, body type, engine and the variant (its id the ecode)
        listOf("getManufacturers" to ("skoda" to "Skoda"), "getMainTypes" to ("octavia" to "Octavia"), "getBuiltDates" to ("2019" to "2019"),
            "getBodyTypes" to ("combi" to "Combi"), "getMainTypeDetails" to ("tdi-110" to "2.0 TDI 110 kW"),
            "getMainTypeSubs" to ("5E5-4711" to "Octavia Combi 2.0 TDI Style"))
            .forEach { (step, option) -> server.store.catalogue[step] = listOf(mapOf("id" to option.first, "value" to option.second)) }

        // `fromList` is the list's start intent, kept for passing the final result back to the
        // list.
        val (main, fromList, activity) = startFromTheList()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHostCarDetailsFragment) as NavHostFragment
        val page = { navHost.childFragmentManager.primaryNavigationFragment }
        val next = { (page() as? BranchesFragment)?.view?.findViewById<View>(R.id.buttonNext) }
        waitFor { next()?.isEnabled == true }
        next()!!.performClick()
        waitFor { page() is StartNewInspectionVinFragment }
        val binding = (page() as StartNewInspectionVinFragment).binding!!
        binding.vinInput.setText(vin)
        binding.internalNumberInput.setText("K-46")
        // The submit still makes the inspection; the checks below find it by this VIN.
        binding.btnConfirm.findViewById<View>(R.id.button).performClick()

        // the register knows no car of the VIN: the dialog's button opens the manual entry, which starts the flow activity
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonPositive)?.visibility == View.VISIBLE }
        // The wait ensures the dialog and its positive button exist before the non-null lookup
        // here.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonPositive).performClick()
        // Both are needed: the summary page must be current, and the flow activity must have been
        // started for a result.
        waitFor { page() is EvreVoFragment && shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals("vin_manualFlow_info_title", activity.findViewById<CustomTextView>(R.id.toolbarTitle).currentTranslationKey)
        // This consumes the recorded start, whose intent builds the flow activity below.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DalteNixFlowActivity::class.java.name, started.intent.component?.className)

        // each of the flow's steps is picked from its list; the variant ends the flow with its item as the result
        val flow = Robolectric.buildActivity(DalteNixFlowActivity::class.java, started.intent).setup().get()
        val flowHost = flow.supportFragmentManager.findFragmentById(R.id.navHostVinFlowFragment) as NavHostFragment
        // the flow's toolbar shows the step's title alone, no default title of the activity beside it
        assertNull(flow.findViewById<Toolbar>(R.id.toolbar).title)
        // Null while the flow's current page is not a list step.
        val step = { flowHost.childFragmentManager.primaryNavigationFragment as? ManualFlowTalneTecFragment }
        listOf("Skoda", "Octavia", "2019", "Combi", "2.0 TDI 110 kW", "Octavia Combi 2.0 TDI Style").forEach { picked ->
            val row = { step()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.children?.firstOrNull { picked in texts(it) } }
            // Picking a row moves the flow to its next step, so each pick waits for the next list
            // to show its one option.
            waitFor { row() != null }
            // Clicking the sixth option, the variant, is what finishes the flow.
            row()!!.performClick()
        }
        waitFor { flow.isFinishing }
        // Built activities are not linked, so the flow's result code and intent are handed to the
        // inspection activity by hand, against the request it started.
        shadowOf(activity).receiveResult(started.intent, shadowOf(flow).resultCode, shadowOf(flow).resultIntent)

        // the summary shows the chosen vehicle in its rows, the variant in the model row
        val rows = { page()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Waits until the summary's adapter has rows, that is, once the flow result has reached
        // the page.
        waitFor { (rows()?.adapter?.itemCount ?: 0) > 0 }
        // Each position is scrolled to first, because `findViewHolderForAdapterPosition` returns
        // null for rows that are not laid out.
        val shown = (0 until rows()!!.adapter!!.itemCount).map { position ->
            rows()!!.scrollToPosition(position)
            waitFor { rows()!!.findViewHolderForAdapterPosition(position) != null }
            // Texts starting with `vin_manualFlow_` are dropped, so each row leaves just its
            // value.
            texts(rows()!!.findViewHolderForAdapterPosition(position)!!.itemView).filterNot { it.startsWith("vin_manualFlow_") }
        }
        // `map(::listOf)` wraps each expected value in its own list, so every row must show
        // exactly one value, in the flow's order.
        assertEquals(listOf("Skoda", "Octavia", "2019", "Combi", "2.0 TDI 110 kW", "Octavia Combi 2.0 TDI Style").map(::listOf), shown)
        val confirm = { page()?.view?.findViewById<View>(R.id.btnManualInfoConfirm) }
        // The confirm button is awaited until visible before clicking it.
        waitFor { confirm()?.visibility == View.VISIBLE }
        confirm()!!.performClick()
        // Confirming finishes the activity with the inspection that the VIN submit made.
        waitFor { activity.isFinishing }

        // the chosen variant went by its ecode to the inspection made for the VIN, which names its car as the lists did
        val inspection = server.store.inspections.values.single { (it["car"] as Map<*, *>?)?.get("vin") == vin }
        // The picked options are stored under the vehicle's model; the variant's id goes in as the
        // ecode.
        val model = (inspection["vehicle"] as Map<*, *>)["model"] as Map<*, *>
        assertEquals(listOf("5E5-4711", "2019", "Skoda", "Octavia", "Octavia Combi 2.0 TDI Style"),
            listOf("ecode", "buildDate", "make", "model", "subModel").map { model[it] })
        // The result names the same inspection the store holds for the VIN.
        assertEquals(inspection["inspectionId"], shadowOf(activity).resultIntent.getIntExtra("inspection_id", 0))
        assertEquals(101, shadowOf(activity).resultCode)

        // back in the list, the new inspection's workspace is headed by the car
        shadowOf(main).receiveResult(fromList, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        val carName = { main.findViewById<TextView>(R.id.textViewCarName)?.text?.toString() }
        // Here the name joins make, model and sub-model only, with no build year, even though the
        // flow picked one.
        waitFor { carName() == "Skoda Octavia Octavia Combi 2.0 TDI Style" }
        assertEquals("Skoda Octavia Octavia Combi 2.0 TDI Style", carName())
    }

    @Test
    fun aVinAlreadyInspectedAtTheBranchShowsTheDuplicateSheetAndMakesNothing() {
        // Signs in directly, without the credential and service preparation that `signIn` does.
        val user = server.signInMerchant(GlobalContext.get())
        user.profile["inspectionTypes"] = listOf(mapOf("type" to "FULL", "enabled" to true, "name" to "FULL"))
        server.store.branches.clear()
        val vin = "WVWZZZ1KZAW000045"
        // Creates an unfinished app inspection at the new branch and writes this VIN into its
        // vehicle identifiers, so the VIN is already taken at that branch.
        server.store.update(server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED"), "vehicle.identifiers", mapOf("vin" to vin))
        // The inspection count before the submit; it must not change.
        val count = server.store.inspections.size

        // Started directly, without the list, because this test only checks the VIN page.
        val controller = Robolectric.buildActivity(StartNewInspectionActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val navHost = controller.setup().get().supportFragmentManager.findFragmentById(R.id.navHostCarDetailsFragment) as NavHostFragment
        val page = { navHost.childFragmentManager.primaryNavigationFragment }
        val next = { (page() as? BranchesFragment)?.view?.findViewById<View>(R.id.buttonNext) }
        waitFor { next()?.isEnabled == true }
        next()!!.performClick()
        waitFor { page() is StartNewInspectionVinFragment }
        val binding = (page() as StartNewInspectionVinFragment).binding!!
        binding.vinInput.setText(vin)
        binding.btnConfirm.findViewById<View>(R.id.button).performClick()
        // The duplicate sheet is looked up by its tag in the nav host's child manager, next to the
        // pages.
        waitFor { navHost.childFragmentManager.findFragmentByTag("DUPLICATE_VIN") != null }

        assertTrue(navHost.childFragmentManager.findFragmentByTag("DUPLICATE_VIN") is EltaTorFragment)
        // An unchanged count means no inspection was made for the duplicate VIN.
        assertEquals(count, server.store.inspections.size)
        // The flow stays on the VIN page under the sheet.
        assertTrue(page() is StartNewInspectionVinFragment)
    }

    @Test
    fun aWalkInsVinGoesToTheInspectionMadeForItsCustomer() {
        val user = server.signInMerchant(GlobalContext.get())
        // Only the walk-in type is enabled, so the branch choice leads to the customer form before
        // the VIN page.
        user.profile["inspectionTypes"] = listOf(mapOf("type" to "WALKIN", "enabled" to true, "name" to "WALKIN"))
        server.store.branches.clear()
        server.store.addBranch("Berlin")
        val vin = "WVWZZZ1KZAW000044"
        // This register entry has make and model only, so the info list needs only the model text
        // to appear.
        server.store.catalogue["vehicleRegister"] = listOf(mapOf("vin" to vin, "model" to mapOf("make" to "VW", "model" to "Polo")))

        val controller = Robolectric.buildActivity(StartNewInspectionActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val navHost = controller.setup().get().supportFragmentManager.findFragmentById(R.id.navHostCarDetailsFragment) as NavHostFragment
        val page = { navHost.childFragmentManager.primaryNavigationFragment }
        val next = { (page() as? BranchesFragment)?.view?.findViewById<View>(R.id.buttonNext) }
        waitFor { next()?.isEnabled == true }
        next()!!.performClick()
        // the walk-in's customer
        waitFor { page() is CustomerInfoFragment && page()?.view != null }
        // The form is read once; its fields are filled before it is confirmed.
        val form = page()!!.requireView()
        form.findViewById<InspectionTextFieldView>(R.id.tvFirstName).setText("Ada")
        form.findViewById<InspectionTextFieldView>(R.id.tvSurname).setText("Lovelace")
        form.findViewById<InspectionTextFieldView>(R.id.tvEmail).setText("ada@home.example")
        form.findViewById<InspectionTextFieldView>(R.id.tvZip).setText("10115")
        // Selects the country by its dialing code for the phone number below.
        form.findViewById<CountryCodePicker>(R.id.countryPicker).setCountryForPhoneCode(49)
        form.findViewById<TextView>(R.id.phoneEditText).text = "2219401820"
        // The confirm control is a container; its first `CustomMaterialButton` child takes the
        // click.
        form.findViewById<ViewGroup>(R.id.customerInfoConfirmButton).children.filterIsInstance<CustomMaterialButton>().first().performClick()
        // Confirming makes the walk-in's inspection with its customer and moves on to the VIN
        // page.
        waitFor { page() is StartNewInspectionVinFragment && page()?.view != null }

        val binding = (page() as StartNewInspectionVinFragment).binding!!
        binding.vinInput.setText(vin)
        binding.btnConfirm.findViewById<View>(R.id.button).performClick()
        // Waits for the car's model in the info list, which shows only after the submit succeeds.
        waitFor { "Polo" in texts(page()?.view?.findViewById<RecyclerView>(R.id.rv_car_info)) }

        // the walk-in's inspection, made with its customer, took the VIN
        val inspection = server.store.inspections.values.single { it["sourceType"] == "WALKIN_INSPECTION" }
        // The customer's surname from the form is stored on that inspection.
        assertEquals("Lovelace", (inspection["customer"] as Map<*, *>)["lastName"])
        assertEquals(vin, (inspection["car"] as Map<*, *>)["vin"])
    }
}
