package com.brisavia.purchaseapp.featureoverviewpi.ui

import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.notification.NavigationDataModel
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.report.action.PriceAction
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import lanvilia.TranslationsWrapper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import overview2.OverviewSection
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The PI overview shows the screen of the stored inspection's status (app.overview's StatusNavigation), from the
 * app's Koin graph and the stand-in gateway: the sections and the submit of an unfinished PI, the price given with its
 * convert to a full evaluation, the guaranteed price to accept (then the accepted one with its transport request) or
 * reject. What the user confirms reaches the server's store. Each state's test is a class of its own, so that it runs
 * in a JVM of its own: Koin's Compose view model lookup keeps the first Koin graph's root scope for the JVM.
 */
abstract class PiStatusScreens {

    companion object {
        internal lateinit var server: BackendServer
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

    private var activity: ActivityController<out android.app.Activity>? = null

    /** The overview's activity ends with its test, so no composition of it outlives the test's Koin graph. */
    @After
    fun closeOverview() {
        activity?.pause()?.stop()?.destroy()
    }

    /**
     * Signs in, stores a PI of the status with its actions on the server, fetches it as the evaluation host does and
     * shows the PI overview of the session's inspection.
     */
    protected fun openOverview(status: String, actions: List<String>, setUp: (MutableMap<String, Any?>) -> Unit = {}): MutableMap<String, Any?> {
        val koin = GlobalContext.get()
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", status)
        server.store.put(inspection, "actions", actions.map { mapOf("name" to it) })
        setUp(inspection)
        val id = inspection["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)
        val translations = koin.get<TranslationsWrapper>()
        waitUntil { labels.all { (key, text) -> translations.getLabel(key) == text } }

        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        (activity!!.get() as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, OverviewFragment()).commitNow()
        return inspection
    }

    /**
     * Signs in, stores a PI of the status with its actions on the server and starts the app's main screen on it, as a
     * notification about it does: the evaluation host fetches it and opens its overview.
     */
    protected fun startOnInspection(status: String, actions: List<String>) {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        val user = server.signInMerchant(koin)
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "PI_APP", status)
        server.store.put(inspection, "actions", actions.map { mapOf("name" to it) })
        val opened = Intent(app, MainActivity::class.java)
            .putExtra("key_notification_navigation_data", NavigationDataModel(inspection["inspectionId"] as Int, "eva-auction-ended"))
        activity = Robolectric.buildActivity(MainActivity::class.java, opened).setup()
    }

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
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class PiUnfinishedStatusTest : PiStatusScreens() {

    @Test
    fun anUnfinishedPiShowsItsSectionsAndIsSubmitted() {
        val inspection = openOverview("PI_UNFINISHED", listOf("REQUEST_PRICE_INDICATOR"))

        OverviewSection.entries.forEach { waitForText("Section ${it.name}") }
        click("Submit")
        click("Submit now")

        waitUntil { inspection["status"] == "WAITING_A1_PRICE_INDICATOR" }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class PiPriceGivenStatusTest : PiStatusScreens() {

    @Test
    fun aGivenPriceShowsThePriceAndIsConvertedToAFullEvaluation() {
        val inspection = openOverview("A1_PRICE_INDICATOR_GIVEN", listOf("ADD_TO_FULL_EVALUATION")) {
            server.store.put(it, "meta.evaluation.priceIndicatorPrice", mapOf("fixedPrice" to 12500))
        }
        waitForTag("PiGivenScreen")
        waitForText("12,500")

        click("Convert")
        click("Convert now")

        waitUntil { inspection["sourceType"] == "MSI_APP" }
        assertEquals("UNFINISHED", inspection["status"])
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class GuaranteedPriceAcceptedStatusTest : PiStatusScreens() {

    @Test
    fun anAcceptedGuaranteedPriceShowsTheAcceptedScreenWhoseTransportIsRequested() {
        val inspection = openOverview("GP_PENDING_ACTION", listOf("REJECT_GUARANTEED_PRICE", "ACCEPT_GUARANTEED_PRICE")) {
            val price = mapOf("amount" to 14000, "currency" to "EUR", "localCurrency" to "EUR", "localCurrencyAmount" to 14000)
            server.store.put(it, "car.state.galvaLio", mutableMapOf("galvaLioRequested" to true, "galvaLio" to price, "status" to "PENDING"))
        }
        waitForTag("GpPendingActionScreen")
        waitForText("14,000")

        click("Accept")
        click("Accept now")

        waitUntil { inspection["status"] == "GP_ACCEPTED" }
        server.store.put(inspection, "actions", listOf(mapOf("name" to "REQUEST_TRANSPORT")))
        waitForTag("GpAcceptedScreen")
        click("Request transport")
        click("Confirm")

        waitUntil { (inspection["car"] as Map<*, *>)["transportStatus"] == "REQUESTED" }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class GuaranteedPriceRejectedStatusTest : PiStatusScreens() {

    @Test
    fun aRejectedGuaranteedPriceShowsItsScreenFromTheMainScreen() {
        startOnInspection("GP_REJECTED", listOf("ADD_TO_FULL_EVALUATION"))

        waitForTag("GpRejectedScreen")
    }
}
