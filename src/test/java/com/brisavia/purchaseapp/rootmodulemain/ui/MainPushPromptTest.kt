/*
 * Signs a merchant in and opens MainActivity against a local backend, then uses an empty Compose
 * rule to find the push prompt the main screen draws. The test clicks the prompt's "later" text,
 * then polls until the server has recorded the tracked event and the prompt has left the semantics
 * tree. idleUntil advances the main looper clock between checks, so the view model's work and the
 * tracking call can run.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.content.ComponentName
import android.content.SharedPreferences
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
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
 * The main screen's push prompt on a merchant's first start: its "later" answer goes to the main view model, which
 * stores it and closes the prompt, and is tracked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class MainPushPromptTest {

    /**
     * An empty rule launches no activity itself; it finds the Compose content of the activity
     * Robolectric starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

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

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun thePromptsLaterAnswerClosesItAndIsTracked() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        // Stored before the activity starts, as in the logs test.
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        server.signInMerchant(koin)
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // True while any node with this text is in the semantics tree, so it shows both when the
        // prompt opens and whether it closed.
        val prompt = { compose.onAllNodesWithText("notificationPrompt_later").fetchSemanticsNodes().isNotEmpty() }
        idleUntil(prompt)
        compose.onNodeWithText("notificationPrompt_later").performClick()
        // Any tracked event string containing this name counts.
        val tracked = { server.store.tracked.any { "eva_PushPromptInitialMaybeLater" in it } }
        // Waits for both results, which arrive independently after the click.
        idleUntil { tracked() && !prompt() }
        assertTrue("the answer is tracked", tracked())
        assertTrue("the prompt is closed", !prompt())
    }
}
