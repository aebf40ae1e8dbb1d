/*
 * Runs the app under Robolectric against a local backend stub and starts a duration counter for
 * inspection 42's CD_VIN_LOAD section through a use case from the Koin graph. It waits past a
 * second, then sends two events of that section through the event sender and reads the payloads
 * the stub recorded. The two events must go out in this order: the first takes up the counted
 * time, and the second shows that it is gone. The server lives for the whole class, while Koin is
 * stopped after each test.
 */
package analytics2

import app.analytics.AnalyticsDurationCounterParams
import app.usecase.UseCase
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant

/** The event tracker's duration rule: an event naming an open section carries the section's counted seconds once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class TrackEventTaskTest {
    companion object {
        /**
         * Shared by every test of the class: it is started once before them and closed once after
         * them.
         */
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer().start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.close()
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun anOpenSectionsSecondsAreSentOnceAsItsDuration() {
        // The graph the application started for this test, the one the use case and the sender
        // come from.
        val koin = GlobalContext.get()
        // Signs a merchant in, so the calls that follow reach the stub as that user.
        server.signInMerchant(koin)
        runBlocking {
            // The use case is looked up by its qualifier name. runBlocking waits for the start
            // call to return, so counting has begun before the sleep.
            koin.get<UseCase<AnalyticsDurationCounterParams>>(named("ANALYTICS_DURATION_START_NAME"))
                .execute(AnalyticsDurationCounterParams(42, AnalyticsDurationSection.CD_VIN_LOAD))
        }
        // Sleeps just over one second, so the counted time is at least 1 and the regex below,
        // which rejects 0 and a leading zero, can match it.
        Thread.sleep(1100)

        val sender = koin.get<EventSender>()
        // The duration entry names the section, not a number: the counted seconds are expected in
        // its place in the sent payload.
        sender.track("VinLoad_Confirmed", hashMapOf("inspection_id" to "42", "duration" to "CD_VIN_LOAD"))
        // On failure the message shows every payload the stub recorded.
        assertTrue(server.store.tracked.toString(), Regex("\"duration\":\"[1-9][0-9]*\"") in sent("VinLoad_Confirmed"))
        // the section's counted time was read once: a later event of the section carries none
        sender.track("VinLoad_Retried", hashMapOf("inspection_id" to "42", "duration" to "CD_VIN_LOAD"))
        // On failure the message is the retried event's payload itself.
        assertFalse(sent("VinLoad_Retried"), "\"duration\"" in sent("VinLoad_Retried"))
    }

    /**
     * Polls the recorded payloads every 50 ms for up to 10 seconds until one holds the quoted
     * name, then returns the first such payload. If none shows up by the deadline, first throws
     * and the test fails. The quotes keep a name from matching inside a longer one.
     */
    private fun sent(name: String): String {
        val deadline = System.currentTimeMillis() + 10_000
        while (server.store.tracked.none { "\"$name\"" in it } && System.currentTimeMillis() < deadline) Thread.sleep(50)
        return server.store.tracked.first { "\"$name\"" in it }
    }
}
