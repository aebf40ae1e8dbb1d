/*
 * Runs against the real PurchaseApp graph and a stub BackendServer that is started once for the
 * class and serves two translations. The test first waits until TranslationsWrapper has loaded a
 * label. It then builds a themed FragmentActivity, shows ConfirmationDialogFragment with one
 * missing section, checks the combined label, clicks close and checks that the fragment is gone.
 * Each step idles the main looper, because Robolectric runs posted work and fragment transactions
 * only when the looper is idled.
 */
package app.inspection.submit

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.report.action.SubmitSection
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.StopKoinRule
import lanvilia.TranslationsWrapper
import org.junit.AfterClass
import org.junit.Assert.assertNull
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
 * A submit that the server refuses for missing sections opens the failure sheet as the overview does (the sections
 * under "MISSING_MUTATIONS"): it lists each section with its translated section and subsection, and its button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w320dp-h800dp")
class ConfirmationDialogFragmentTest {

    /**
     * Order 0 makes this the outer rule, so its work after the test runs after the compose rule
     * has finished.
     */
    @get:Rule(order = 0)
    val stopApp = StopKoinRule()

    /**
     * An empty compose rule launches no activity; it finds the compose content of the dialog that
     * the test shows itself.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    companion object {
        // Shared by every test in the class: started in startServer and closed in stopServer.
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
            // These two values are the section and subsection labels; the dialog joins them with
            // ": " into the text asserted below.
            server.store.addTranslation("msi", "en", "eva_app_pi_additional_info_and_service", "Extras and service")
            server.store.addTranslation("msi", "en", "eva_app_pi_service_title", "Service")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    @Test
    fun theMissingSectionsAreListedAndTheButtonClosesTheSheet() {
        val translations = GlobalContext.get().get<TranslationsWrapper>()
        // Polls for up to 20 s, idling the main looper so the translation load can deliver its
        // result. On timeout the loop just ends and the later text assertion fails.
        val deadline = System.currentTimeMillis() + 20_000
        while (translations.getLabelByName("eva_app_pi_service_title") != "Service" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // Set on the instance before setup() runs onCreate, so the views are inflated with the app
        // theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()

        ConfirmationDialogFragment().apply {
            arguments = bundleOf("MISSING_MUTATIONS" to listOf(SubmitSection.SERVICE).toMutableList())
        }.show(activity.supportFragmentManager, "SUBMIT_FAILURE_DIALOG")
        // Commits the show transaction and lets the dialog's content compose before any node is
        // queried.
        shadowOf(Looper.getMainLooper()).idle()

        compose.onNodeWithText("Extras and service: Service").assertIsDisplayed()
        // Clicks the close button, which is found by its test tag.
        compose.onNodeWithTag("action_button_close_dialog}").performClick()
        // waitForIdle lets compose handle the click; the looper idle then commits the dismiss
        // transaction, so the tag lookup can return null.
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("SUBMIT_FAILURE_DIALOG"))
    }
}
