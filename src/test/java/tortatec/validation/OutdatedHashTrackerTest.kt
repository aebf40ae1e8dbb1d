/*
 * Runs the app's OutdatedHashTracker under Robolectric against an in-process BackendServer whose
 * store holds one unfinished inspection. A first validate with that inspection's own hash must
 * return, and a second with a hash the store never handed out must fail with
 * InspectionOutdatedException. The server lives for the whole class, from the BeforeClass method
 * to the AfterClass one, while Koin is stopped after each test. Both validate calls run on one
 * worker thread and are awaited with get(), so the failure arrives wrapped in an
 * ExecutionException and is unwrapped before the comparison.
 */
package tortatec.validation

import app.sync4.SyncParams
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.featureevaluationinspectionsync.processing.InspectionOutdatedException
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

/**
 * The sync's hash check after its own mutations (AbstractTortaTec.execute, with the app's OutdatedHashTracker): the
 * server's hash that the mutations returned passes, even with no stored hash; a hash the sync didn't get is outdated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class OutdatedHashTrackerTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // start() also sets the backend.url and Places system properties that point the app at
            // this server, and close() clears them again.
            server = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * A getter, not a stored value, so every use reads the Koin container that is current for the
     * running test rather than one stopped after an earlier test.
     */
    private val koin get() = GlobalContext.get()

    /**
     * Koin's global context holds one started container, so it is stopped here to let the next
     * test's application start its own.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun theSyncsOwnHashPassesAndAnotherIsOutdated() {
        val user = server.signInMerchant(koin)
        val inspection = server.store.createInspection(user, server.store.addBranch("Berlin")["id"], "MSI_APP", "UNFINISHED")
        val params = SyncParams(inspection["inspectionId"] as Int, user.id, true)
        val tracker = koin.get<OutdatedHashTracker>()
        val worker = Executors.newSingleThreadExecutor()

        // get() rethrows any failure of validate, so this line alone checks that the store's own
        // hash passes.
        worker.submit(Callable { tracker.validate(params, setOf(inspection["hash"] as String)) }).get()
        // Null when validate returns normally, which then fails the assertSame below.
        val outdated = try {
            worker.submit(Callable { tracker.validate(params, setOf("hash-of-an-older-state")) }).get()
            null
        } catch (e: ExecutionException) {
            e.cause
        }
        // InspectionOutdatedException is used as a value, so it is one shared instance and the
        // check compares identity.
        assertSame(InspectionOutdatedException, outdated)
    }
}
