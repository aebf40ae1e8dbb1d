package com.brisavia.purchaseapp.featureoverviewpi.ui

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties.EditableText
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.fragment.NavHostFragment
import com.brisavia.purchaseapp.featurecarinformationpi.ui.carid.PiCarIdFragment
import com.brisavia.purchaseapp.featurecarinformationpi.ui.carinfo.OverviewCarInfoFragment
import com.brisavia.purchaseapp.featurecarinformationpi.ui.galvalio.GalvaLioFragment
import com.brisavia.purchaseapp.featurecarinformationpi.ui.host.CarInformationHostFragment
import com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec.OverviewTalneTecDetailsFragment
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.overview.OverviewEventHolder
import app.overview.ShowErrorEffect
import app.report.action.PriceAction
import app.status.CaseStatus
import app.util3.EvaluationParams
import app.data.db.DatabaseSyncManager
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import kotlin.concurrent.thread
import app.user.data.UserStore
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import lanvilia.TranslationsWrapper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import overview2.OverviewSection
import reject.RejectGPDialogFragment
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The PI overview shows the screen of the stored inspection's status (app.overview's StatusNavigation), opened from its
 * row in the evaluations list as the user opens it (MainActivity, the list, the evaluation host, which fetches the
 * inspection and opens its overview), against the stand-in gateway: the sections and the submit of an unfinished PI,
 * the price given with its convert to a full evaluation, the guaranteed price to accept (then the accepted one with its
 * transport request) or reject. What the user confirms reaches the server's store, and the overview shows the new
 * state. Each state's test is a class of its own, so that it runs in a JVM of its own: Koin's Compose view model lookup
 * keeps the first Koin graph's root scope for the JVM.
 */
abstract class PiStatusScreens {

    companion object {
        internal lateinit var server: BackendServer
        const val CAR = "VW Golf GTI 2020-05"
        private val labels = mapOf(
            PriceAction.REQUEST_PRICE_INDICATOR.getLabel() to "Submit",
            PriceAction.ADD_TO_FULL_EVALUATION.getLabel() to "Convert",
            PriceAction.ACCEPT_GUARANTEED_PRICE.getLabel() to "Accept",
            PriceAction.REJECT_GUARANTEED_PRICE.getLabel() to "Reject",
            PriceAction.REQUEST_TRANSPORT.getLabel() to "Request transport",
            "convertPIToFullEval_alert_confirm" to "Convert now",
            "gp_accept_dialog_accept" to "Accept now",
            "common_confirm_button_title" to "Confirm",
            "eva_app_pi_carOverview_submitDialog_confirm_button" to "Submit now",
            PriceAction.EDIT_PRICE_INDICATOR.getLabel() to "Edit",
            "common_user_action_edit" to "Edit now",
            PriceAction.GO_TO_EVALUATION_LIST.getLabel() to "Evaluation list",
            "guaranteed_price_label" to "Guaranteed price",
        )

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            OverviewSection.entries.forEach { server.store.addTranslation("msi", "en", it.title, "Section ${it.name}") }
            labels.forEach { (key, text) -> server.store.addTranslation("msi", "en", key, text) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private var activity: ActivityController<MainActivity>? = null

    /** The activity ends with its test, so no composition of it outlives the test's Koin graph. */
    @After
    fun closeApp() {
        activity?.pause()?.stop()?.destroy()
    }

    /**
     * Signs in, stores a PI of the status with its actions on the server, starts the app on the evaluations list and
     * taps the PI's row: the evaluation host fetches it and opens its overview.
     */
    protected fun openFromList(status: String, actions: List<String>, setUp: (MutableMap<String, Any?>) -> Unit = {}): MutableMap<String, Any?> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        // a merchant who sees price indicators and guaranteed prices in the list (its default filter's statuses)
        user.profile["roles"] = listOf("MERCHANT", "ROLE_REMARKETING_PRICE_INDICATOR")
        user.profile["actions"] = mapOf("canSeeGalvaLioFilters" to true)
        koin.get<UserStore>().apply { userRoles = setOf("MERCHANT", "ROLE_REMARKETING_PRICE_INDICATOR"); canSeeGalvaLioFilters = true }
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", status)
        server.store.put(inspection, "vehicle.model", mapOf("make" to "VW", "model" to "Golf", "subModel" to "GTI", "buildDate" to "2020-05"))
        server.store.put(inspection, "actions", actions.map { mapOf("name" to it) })
        setUp(inspection)
        val translations = koin.get<TranslationsWrapper>()
        waitUntil { labels.all { (key, text) -> translations.getLabel(key) == text } }

        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val row = { rowShowing(activity!!.get().window.decorView, CAR) }
        waitUntil { row() != null }
        row()!!.performClick()
        return inspection
    }

    /** The destination that the evaluation host shows. */
    protected fun hostDestination(): Int? =
        activity!!.get().findViewById<View?>(R.id.navEvaluationHostFragment)?.let { Navigation.findNavController(it).currentDestination?.id }

    protected fun findDialog(fragments: FragmentManager): RejectGPDialogFragment? =
        fragments.findFragmentByTag("RejectGPDialogFragment") as RejectGPDialogFragment?
            ?: fragments.fragments.firstNotNullOfOrNull { findDialog(it.childFragmentManager) }

    protected fun supportFragments(): FragmentManager = activity!!.get().supportFragmentManager

    protected fun mainActivity(): MainActivity = activity!!.get()

    private fun rowShowing(view: View, text: String): View? = when (view) {
        is RecyclerView -> view.children.firstOrNull { shows(it, text) }
        is ViewGroup -> view.children.firstNotNullOfOrNull { rowShowing(it, text) }
        else -> null
    }

    private fun shows(view: View, text: String): Boolean =
        (view is TextView && view.isShown && view.text.toString() == text) || (view is ViewGroup && view.children.any { shows(it, text) })

    protected fun waitForText(text: String) = waitUntil { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    protected fun waitForTag(tag: String) = waitUntil { compose.onAllNodesWithTag(tag, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    protected fun click(text: String) {
        waitForText(text)
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    protected fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("not reached in time")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class PiUnfinishedStatusTest : PiStatusScreens() {

    /** With a filled section's answers still pending (the service page's), the submit syncs them first. */
    @Test
    fun anUnfinishedPiShowsItsSectionsAndIsSubmitted() {
        // its sections, as the server has them once sent
        val inspection = openFromList("PI_UNFINISHED", listOf("REQUEST_PRICE_INDICATOR")) {
            listOf("piSubmitAdditionalData", "piSubmitService", "piSubmitCondition").forEach { section -> server.store.put(it, "sent.$section", true) }
        }

        OverviewSection.entries.forEach { waitForText("Section ${it.name}") }
        val service = ServiceEntity(inspection["inspectionId"] as Int, GlobalContext.get().get<UserStore>().userId, selectedServiceBook = "PAPER",
            selectedAppointmentId = "ALL", driveBeltWasChanged = null, driveBeltDate = null, driveBeltMileage = null, isRoadworthy = 1, inspectionExpiry = "05/2027")
        // Room refuses the main thread
        thread { GlobalContext.get().get<DatabaseSyncManager>().pendingDatabase.serviceDao().insertService(service) }.join()
        click("Submit")
        click("Submit now")

        waitUntil { inspection["status"] == "WAITING_A1_PRICE_INDICATOR" }
        assertEquals("ALL", ((inspection["sections"] as Map<*, *>)["piSubmitService"] as Map<*, *>)["serviceBookAppointments"])
        waitForTag("PiWaitingScreen")
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class PiSubmitRefusedTest : PiStatusScreens() {

    /** The server refuses a PI whose service and additional data were never sent: the overview lists them, the PI stays unfinished. */
    @Test
    fun aRefusedSubmitListsTheMissingSectionsOnThePage() {
        val inspection = openFromList("PI_UNFINISHED", listOf("REQUEST_PRICE_INDICATOR")) { server.store.put(it, "sent.piSubmitCondition", true) }

        click("Submit")
        click("Submit now")

        waitForText("eva_app_pi_service_title")
        waitForText("eva_app_pi_additional_info_title")
        assertTrue(compose.onAllNodesWithText("eva_app_pi_conditions_title", substring = true).fetchSemanticsNodes().isEmpty())
        assertEquals("PI_UNFINISHED", inspection["status"])
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class PiPriceGivenStatusTest : PiStatusScreens() {

    @Test
    fun aGivenPriceShowsThePriceAndIsConvertedToAFullEvaluation() {
        val inspection = openFromList("A1_PRICE_INDICATOR_GIVEN", listOf("ADD_TO_FULL_EVALUATION")) {
            server.store.put(it, "meta.evaluation.priceIndicatorPrice", mapOf("fixedPrice" to 12500))
        }
        waitForTag("PiGivenScreen")
        waitForText("12,500")

        click("Convert")
        click("Convert now")

        waitUntil { inspection["sourceType"] == "MSI_APP" }
        assertEquals("UNFINISHED", inspection["status"])
        // the overview's refresh: the host fetches the converted inspection and opens the full evaluation's overview
        waitUntil { hostDestination() == R.id.overview_fragment }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class PiPriceGivenEditTest : PiStatusScreens() {

    @Test
    fun aGivenPriceIsEditedAndTheOverviewShowsTheSectionsAgain() {
        val inspection = openFromList("A1_PRICE_INDICATOR_GIVEN", listOf("EDIT_PRICE_INDICATOR")) {
            server.store.put(it, "meta.evaluation.priceIndicatorPrice", mapOf("fixedPrice" to 12500))
        }
        waitForTag("PiGivenScreen")

        click("Edit")
        click("Edit now")

        waitUntil { inspection["status"] == "PI_UNFINISHED" }
        waitForTag("PiUnfinishedScreen")
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class GuaranteedPriceAcceptedStatusTest : PiStatusScreens() {

    @Test
    fun anAcceptedGuaranteedPriceShowsTheAcceptedScreenWhoseTransportIsRequested() {
        val inspection = openFromList("GP_PENDING_ACTION", listOf("REJECT_GUARANTEED_PRICE", "ACCEPT_GUARANTEED_PRICE")) {
            val price = mapOf("amount" to 14000, "currency" to "EUR", "localCurrency" to "EUR", "localCurrencyAmount" to 14000)
            server.store.put(it, "car.state.galvaLio", mutableMapOf("galvaLioRequested" to true, "galvaLio" to price, "status" to "PENDING"))
        }
        waitForTag("GpPendingActionScreen")
        waitForText("14,000")

        click("Accept")
        click("Accept now")

        waitUntil { inspection["status"] == "GP_ACCEPTED" }
        waitForTag("GpAcceptedScreen")
        // the price card's title, translated
        waitForText("Guaranteed price")
        click("Request transport")
        click("Confirm")

        waitUntil { (inspection["car"] as Map<*, *>)["transportStatus"] == "REQUESTED" }
        // the end state: the request is done, and the screen leads back to the list
        waitForText("Evaluation list")
        assertTrue(compose.onAllNodesWithText("Request transport").fetchSemanticsNodes().isEmpty())
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class GuaranteedPriceExpiredStatusTest : PiStatusScreens() {

    @Test
    fun aPendingGuaranteedPriceThatExpiresShowsTheExpiredScreen() {
        // the price runs out now: the pending screen's timer fetches the inspection a minute after it runs out
        val expiry = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(Date(System.currentTimeMillis()))
        val inspection = openFromList("GP_PENDING_ACTION", listOf("REJECT_GUARANTEED_PRICE", "ACCEPT_GUARANTEED_PRICE")) {
            server.store.put(it, "car.state.galvaLio", mutableMapOf("galvaLioRequested" to true, "status" to "PENDING", "expireOn" to expiry))
        }
        waitForTag("GpPendingActionScreen")
        server.store.put(inspection, "status", "GP_EXPIRED")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))

        waitForTag("GpExpiredScreen")
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class GuaranteedPriceRejectedStatusTest : PiStatusScreens() {

    @Test
    fun aRejectedGuaranteedPriceIsStoredAndShowsItsScreen() {
        val inspection = openFromList("GP_PENDING_ACTION", listOf("REJECT_GUARANTEED_PRICE", "ACCEPT_GUARANTEED_PRICE")) {
            server.store.put(it, "car.state.galvaLio", mutableMapOf("galvaLioRequested" to true, "status" to "PENDING"))
            server.store.put(it, "fields.galvaLio", mapOf("rejectReasons" to listOf(
                mapOf("reasonId" to 4, "translationKey" to "gp_reason_price_too_low", "commentRequired" to false),
                mapOf("reasonId" to 9, "translationKey" to "gp_reason_other", "commentRequired" to true))))
        }
        click("Reject")
        var reasons: RadioGroup? = null
        waitUntil { reasons = findDialog(supportFragments())?.view?.findViewById(R.id.rejectGpReasons); (reasons?.childCount ?: 0) > 1 }
        // the reason that needs a comment: confirm waits for the comment
        reasons!!.getChildAt(1).performClick()
        val dialog = findDialog(supportFragments())!!.requireView()
        val confirm = dialog.findViewById<View>(R.id.rejectGpConfirm)
        waitUntil { (reasons!!.getChildAt(1) as android.widget.RadioButton).isChecked }
        assertTrue(!confirm.isEnabled)
        dialog.findViewById<android.widget.EditText>(R.id.rejectGpComment).setText("Sold elsewhere")
        waitUntil { confirm.isEnabled }
        confirm.performClick()

        waitUntil { inspection["status"] == "GP_REJECTED" }
        val galvaLio = ((inspection["car"] as Map<*, *>)["state"] as Map<*, *>)["galvaLio"] as Map<*, *>
        val rejection = galvaLio["rejection"] as Map<*, *>
        assertEquals(listOf(9, "Sold elsewhere"), listOf((rejection["reasonId"] as Number).toInt(), rejection["comment"]))
        waitForTag("GpRejectedScreen")
        // the rejected price's actions, as the server sets them with the status
        waitForText("Edit")
        waitForText("Convert")
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class PiOverviewCarInfoTest : PiStatusScreens() {

    /**
     * app.overview's OverviewViewModel, made by its factories from the PI overview's graph: the car info header's data
     * of the stored inspection (InspectionDetailsBuilder), and what a status screen sends the event holder as its effect.
     */
    @Test
    fun theOverviewsCarInfoIsLoadedFromTheStoredInspection() {
        val inspection = openFromList("PI_UNFINISHED", listOf("REQUEST_PRICE_INDICATOR"))
        waitForText("Section ${OverviewSection.entries.first().name}")
        val koin = GlobalContext.get()
        val params = EvaluationParams(koin.get<UserStore>().userId, inspection["inspectionId"] as Int)
        val viewModel = koin.get<app.overview.OverviewViewModel> { parametersOf(params) }

        waitUntil { viewModel.state.value.data != null }
        val data = viewModel.state.value.data!!
        assertEquals(CaseStatus.PI_UNFINISHED, data.inspectionStatus)
        val stockNumber = (inspection["car"] as Map<*, *>)["stockNumber"]
        assertTrue(data.carInfoData.carTitle, data.carInfoData.carTitle.startsWith("$stockNumber - VW Golf GTI"))
        assertEquals("Berlin", data.carInfoData.branchName)

        runBlocking { koin.get<OverviewEventHolder>().send(OverviewEventHolder.ShowError("common_error_message")) }
        waitUntil { viewModel.navigation.value == ShowErrorEffect("common_error_message") }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class PiCarInformationTest : PiStatusScreens() {

    /**
     * The unfinished PI's car information (OverviewItemActivityPi, as the overview starts it for its section): its host
     * leads from the VIN page through the VIN info and car info pages to the guaranteed-price request; back on the
     * overview the PI is submitted with the request (SubmitPiUseCase sends the guaranteed-price request then).
     */
    @Test
    fun theCarInformationLeadsThroughItsPagesToTheGuaranteedPriceAndThePiIsSubmitted() {
        val inspection = openFromList("PI_UNFINISHED", emptyList()) {
            server.store.put(it, "car.isGalvaLioAvailable", "INSPECTION_ELIGIBLE")
            server.store.put(it, "vehicle.identifiers.vin", "WVWZZZ1JZXW000000")
        }
        click("Section ${OverviewSection.CAR_INFORMATION.name}")
        var started: Intent? = null
        waitUntil { started = shadowOf(mainActivity()).nextStartedActivityForResult?.intent; started != null }
        val item = Robolectric.buildActivity(OverviewItemActivityPi::class.java, started).setup()
        val host = item.get().supportFragmentManager.findFragmentById(R.id.commonNavHostFragment) as NavHostFragment
        val page = {
            (host.childFragmentManager.primaryNavigationFragment as? CarInformationHostFragment)?.childFragmentManager
                ?.findFragmentById(R.id.carInfoNavHost)?.childFragmentManager?.primaryNavigationFragment
        }

        waitUntil { page() is PiCarIdFragment }
        // the stored VIN shown: the page's stored data is in (its late arrival would set the typed fields back)
        waitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().firstOrNull()?.config?.getOrNull(EditableText)?.text?.replace(" ", "") == "WVWZZZ1JZXW000000" }
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("WVWZZZ1JZXW000001")
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("B-AB 123")
        click("car_identifiers_confirm_button")
        waitUntil { page() is OverviewTalneTecDetailsFragment }
        val identifiers = (inspection["vehicle"] as Map<*, *>)["identifiers"] as Map<*, *>
        assertEquals(listOf("WVWZZZ1JZXW000001", "B-AB 123"), listOf(identifiers["vin"], identifiers["licensePlate"]))
        page()!!.requireView().findViewById<View>(R.id.confirmButton).performClick()
        waitUntil { page() is OverviewCarInfoFragment }
        page()!!.requireView().findViewById<View>(R.id.confirmButton).performClick()
        waitUntil { page() is GalvaLioFragment }

        // the request's answer: the tick of its row, then confirm
        val row = hasClickAction() and hasAnyAncestor(hasAnyDescendant(hasText("guaranteed_price_request_title")))
        waitUntil { compose.onAllNodes(row).fetchSemanticsNodes().size >= 2 }
        compose.onAllNodes(row)[1].performClick()
        click("guaranteed_price_confirm_title")
        waitUntil { item.get().isFinishing }
        assertEquals(146, shadowOf(item.get()).resultCode)
        shadowOf(mainActivity()).receiveResult(started, 146, shadowOf(item.get()).resultIntent)
        item.pause().stop().destroy()

        click("Submit")
        click("Submit now")
        // submitted with the guaranteed price asked for, the PI waits for that price
        waitUntil { inspection["status"] == "GP_REQUESTED" }
        assertEquals(true, ((inspection["car"] as Map<*, *>)["state"] as Map<*, *>).let { (it["galvaLio"] as Map<*, *>)["galvaLioRequested"] })
    }
}
