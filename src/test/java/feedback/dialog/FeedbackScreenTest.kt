package feedback.dialog

import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.callbacks3.TranslationsSource
import app.feedback3.FeedbackLauncher
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import feedback.model.FeedbackInput
import kotlinx.coroutines.job
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/**
 * The feedback dialog's survey screen as the launcher opens it: it shows the action's question in the server's
 * words; a tap on the negative emoji turns the question to its comment field, and the send button sends the
 * rating with the typed comment to the tracking service and closes the dialog. (A 320dp x 800dp screen: the dialog
 * does not scroll, and the default 470dp would cut off its buttons; on a wider screen the Compose rule's idling
 * never settles on the dialog window, though the dialog itself settles under real frames.)
 * The feedback library's FeedbackModule is set up once per process (the first launcher's context, tracker and
 * display caps stay), so after FeedbackLauncherTest in the same sandbox the dialog would not show again and a
 * rating would go to that test's closed server. The extra instrumented package, which holds no classes, gives this
 * class a sandbox (class loader) of its own, as a new process would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w320dp-h800dp", instrumentedPackages = ["feedback.screentest"])
class FeedbackScreenTest {

    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            server.store.addTranslation("msi", "en", "feedback_question", "Did the submission go well?")
            server.store.addTranslation("msi", "en", "feedback_submit_title", "Send")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()

        private const val CONFIG = """{"isEnabled":true,"timeCappingHours":24,"dialogTitleTk":"feedback_title",
            "dialogSubtitleTk":"feedback_subtitle","dialogCommentSubtitleTk":"feedback_comment","actions":[
            {"actionId":"inspection_submitted","eventId":"feedback_inspectionSubmitted","questionTk":"feedback_question",
            "minAppVersion":"1.0","isEnabled":true,"actionCountCapping":3,"requiredUserRoles":[]}]}"""
    }

    @Before
    fun setUpTheDevice() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "feedback-screen-device")
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
    }

    @Test
    fun aNegativeRatingWithACommentIsSentFromTheDialog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("in_app_feedback_config_android" to CONFIG))
        val launcher = GlobalContext.get().get<FeedbackLauncher>()
        val busy = { launcher.scope.coroutineContext.job.children.any { it.isActive } }
        val translations = GlobalContext.get().get<TranslationsSource>()
        waitUntil { !busy() && translations.getLabel("feedback_submit_title") == "Send" }

        launcher.show(activity.supportFragmentManager, FeedbackInput("inspection_submitted", 7, "STK-7"))
        val dialog = { activity.supportFragmentManager.findFragmentByTag("FeedbackDialogFragment") as FeedbackDialogFragment? }
        waitUntil { !busy() && dialog()?.viewModel?.uiStateFlow?.value?.buttons != null }

        compose.onNodeWithText("Did the submission go well?").assertIsDisplayed()
        compose.onNodeWithContentDescription("Negative").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Too many steps")
        compose.onNodeWithText("Send").assertIsDisplayed().performClick()

        val sent = { server.store.tracked.firstOrNull { "\"sentiment\":\"sad\"" in it } }
        waitUntil { sent() != null && dialog() == null }
        assertTrue(sent().toString(), "\"feedback\":\"Too many steps\"" in sent().toString())
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
