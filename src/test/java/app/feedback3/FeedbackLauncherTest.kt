package app.feedback3

import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.callbacks3.TranslationsSource
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import feedback.dialog.FeedbackDialogFragment
import feedback.dialog.Sentiment
import feedback.model.FeedbackInput
import kotlinx.coroutines.job
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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

/**
 * The in-app feedback: after the app has started, the launcher that Koin gives shows the feedback dialog for an action
 * that the remote config enables, with the action's title in the server's words; a sad rating with a comment is sent
 * to the tracking service under the action's event, and the dialog closes.
 * The feedback library's FeedbackModule keeps the first launcher's context, translations and tracker for the process:
 * after any earlier test that started the app in the same sandbox, the dialog would take its title from that test's
 * translations. The extra instrumented package, which holds no classes, gives this class a sandbox of its own, as
 * FeedbackScreenTest has.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, instrumentedPackages = ["feedback.launchertest"])
class FeedbackLauncherTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            server.store.addTranslation("msi", "en", "feedback_submitted_title", "How was the submission?")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()

        private const val CONFIG = """{"isEnabled":true,"timeCappingHours":24,"dialogTitleTk":"feedback_title",
            "dialogSubtitleTk":"feedback_subtitle","dialogCommentSubtitleTk":"feedback_comment","actions":[
            {"actionId":"inspection_submitted","eventId":"feedback_inspectionSubmitted","questionTk":"feedback_question",
            "dialogTitleTk":"feedback_submitted_title","minAppVersion":"1.0","isEnabled":true,"actionCountCapping":3,
            "requiredUserRoles":[]}]}"""
    }

    @Before
    fun setUpTheDevice() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "feedback-test-device")
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theLauncherShowsTheDialogAndASadRatingIsSentToTheTrackingService() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The remote config that the launcher's configuration fetch reads (set after the start, whose own defaults replace all)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("in_app_feedback_config_android" to CONFIG))
        val launcher = GlobalContext.get().get<FeedbackLauncher>()
        val busy = { launcher.scope.coroutineContext.job.children.any { it.isActive } }
        val translations = GlobalContext.get().get<TranslationsSource>()
        waitUntil { !busy() && translations.getLabel("feedback_submitted_title") == "How was the submission?" }

        launcher.show(activity.supportFragmentManager, FeedbackInput("inspection_submitted", 42, "STK-1"))
        val dialog = { activity.supportFragmentManager.findFragmentByTag("FeedbackDialogFragment") as FeedbackDialogFragment? }
        waitUntil { !busy() && dialog()?.viewModel?.uiStateFlow?.value?.buttons != null }

        val fragment = dialog()!!
        assertTrue(fragment.dialog!!.isShowing)
        assertEquals("How was the submission?", fragment.viewModel.uiStateFlow.value.title)

        fragment.viewModel.onOptionSelected(Sentiment.NEGATIVE)
        fragment.viewModel.onSubmit("The pictures took long", fragment.viewModel.viewModelScope)
        // the tracking service's body holds the event's properties (their "label" is the feedback's)
        val sent = { server.store.tracked.firstOrNull { "\"sentiment\":\"sad\"" in it } }
        waitUntil { sent() != null && dialog() == null }

        val body = sent().toString()
        assertTrue(body, listOf("\"feedback\":\"The pictures took long\"", "\"inspection_id\":\"42\"", "\"stock_number\":\"STK-1\"").all { it in body })
        assertFalse(fragment.isAdded)
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
