/*
 * Both tests share openOverview. It signs in, creates a failed walk-in inspection on the
 * BackendServer held in the companion, fetches it into the app, records its id for the session,
 * hosts the evaluation navigation graph in a bare FragmentActivity and idles the main looper once.
 * StopKoinRule at order 0 is the outer rule and wraps the Compose rule at order 1 on both sides of
 * each test. Each test then triggers one prompt through an object taken from Koin. It polls the
 * main looper until the result appears, with a ten-second limit.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.domain.PartnerAction
import app.inspection.state.InspectionStatusDataState
import app.notification.NotificationPermissionDataState
import app.notification.NotificationPermissionStore
import app.params.FetchInspectionParams
import app.usecase.SuspendProducer
import app.util3.EvaluationSessionStorage
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import inappreview.ReviewPromptManager
import inappreview.runReviewForAction
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The overview's prompts (SolriRaViewModel of PurchaseApp's Koin graph, on the evaluation host's start screen). After a
 * submit (the car summary's NotificationPermissionStore trigger) the push prompt shows, as the user has been asked
 * fewer than twice; its allow stores the answer, registers the device with the gateway and, as the system still blocks
 * the app's notifications, opens the app's notification settings to turn them on. An accepted bid's review signal
 * (runReviewForAction) shows the review question; its yes asks Play's review API for the review flow
 * (RequestInAppReviewAction, with the real ReviewManager: under Robolectric it finds no Play Store, so nothing launches).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OverviewPromptsTest {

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

    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    /**
     * createEmptyComposeRule launches no content of its own; it finds the Compose nodes that the
     * overview's fragments put on screen.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val koin get() = GlobalContext.get()

    private fun openOverview(): FragmentActivity {
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "WALKIN_INSPECTION", "FAILED")
        val id = inspection["inspectionId"] as Int
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        koin.get<EvaluationSessionStorage>().saveInspectionId(id)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NavHostFragment.create(R.navigation.nav_evaluation_host)).commitNow()
        // One idle lets the first main-thread work posted by the graph's start destination run
        // before a test drives the prompts.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun afterASubmitThePushPromptsAllowStoresTheAnswerAndOpensTheNotificationSettings() {
        val activity = openOverview()
        // Set before the prompt is triggered, so the app finds notifications blocked when allow is
        // tapped.
        shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)

        // Writing true to the store's flag is the submit's trigger; nothing else in the test
        // raises the prompt.
        koin.get<NotificationPermissionStore>().mutableAllowed.value = true
        // Polls the Compose tree for up to 10 seconds, matching the label's key as the node's
        // text.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("pushNotification_alert_allow_action").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("pushNotification_alert_allow_action").performClick()
        // nextStartedActivity removes the intent it returns, so it is read once here and then each
        // turn until the settings intent appears.
        var settings = shadowOf(activity).nextStartedActivity
        val deadline = System.currentTimeMillis() + 10_000
        while (settings == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            settings = shadowOf(activity).nextStartedActivity
        }

        // If no activity was started in time, settings is null and the action compares as null.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings?.action)
        // Reads the stored prompt status through the app's own use case; runBlocking waits for the
        // suspending produce call.
        val status = runBlocking { koin.get<SuspendProducer<NotificationPermissionDataState>>(named("GetNotificationPromptStatusUseCase")).produce() }
        // Compared as one pair, so a failure shows both the user's answer and the prompt flag.
        assertEquals(true to false, status.isNotificationAllowedByUser to status.isPromptRequired)
        // The server's push tokens are keyed by the device's ANDROID_ID, read here from
        // Robolectric's settings.
        assertTrue(server.store.pushTokens.containsKey(Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)))
    }

    @Test
    fun anAcceptedBidsReviewSignalShowsTheReviewQuestionWhoseYesRequestsTheReviewFlow() {
        val activity = openOverview()

        // Raises the accepted-bid review signal directly, with no bid accepted anywhere in the
        // app.
        koin.get<ReviewPromptManager>().runReviewForAction(PartnerAction.ACCEPT_BID)
        val deadline = System.currentTimeMillis() + 10_000
        // The question is a platform dialog tracked by ShadowDialog; the loop waits until the
        // latest dialog is showing.
        while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val question = ShadowDialog.getLatestDialog()
        // The header shows the title's key, untranslated.
        assertEquals("in_app_review_alert_title", question.findViewById<TextView>(R.id.textViewHeader).text.toString())
        // Idling after the click lets the review request posted to the main looper run before the
        // log is read.
        question.findViewById<View>(R.id.buttonPositive).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // ShadowLog captures the Play Core library's log line for the request, naming the package;
        // this log line is the only trace of the request that the test checks.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview (${activity.packageName})" in it.msg })
    }
}
