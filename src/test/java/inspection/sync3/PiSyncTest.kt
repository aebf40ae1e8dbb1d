/*
 * Each test stores one pending change for an inspection and runs the queued sync worker, then
 * reads back the server's copy of the inspection. The sync helper keeps a fixed order. It signs
 * the user into UserStore and UserService, creates the inspection on the server and fetches it
 * into the app, saves the pending entity off the main thread, and enqueues the sync last. The
 * tests pick source type and status so that one inspection takes the PI path and the other the EVA
 * path, and each checks the field its mutation carries.
 */
package inspection.sync3

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.data.db.DatabaseSyncManager
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection.state.InspectionStatusDataState
import app.params.FetchInspectionParams
import app.sync4.SyncParams
import app.user.data.TokenPair
import app.user.data.UserRole
import app.user.data.UserService
import app.user.data.UserStore
import com.brisavia.purchaseapp.PurchaseApp
import app.mediasync.SyncEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import tortatec.TortaTecScheduler
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The inspection sync job: TortaTecWorker, queued by the app's TortaTecScheduler, sends the pending changes of an
 * inspection that awaits action (a PI) through PiSync ("piExecutor") to the gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class PiSyncTest {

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

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aPendingNoteOfAPiIsSentByTheSyncWorker() {
        // A PI_APP inspection in PI_UNFINISHED status; its note is expected on the server under
        // meta.evaluation.otherNote.
        val inspection = sync("PI_APP", "PI_UNFINISHED") { id, userId -> OtherNotesEntity(id, userId, comment = "Scratch on the left door") }
        @Suppress("UNCHECKED_CAST")
        val evaluation = (inspection["meta"] as Map<String, Any?>)["evaluation"] as Map<String, Any?>
        assertEquals("Scratch on the left door", evaluation["otherNote"])
    }

    /**
     * The routing branch: an inspection that awaits no action goes through the EVA executor (InspectionSyncer), whose
     * mutation has a mileage section; the PI one has none.
     */
    @Test
    fun aPendingMileageOfAnEvaluationIsSentThroughTheEvaExecutor() {
        // The mileage is stored as the string "84000" with canReadMileage 1, and must reach the
        // server as the number 84000 under vehicle.condition.
        val inspection = sync("MSI_APP", "WAITING_PRICE") { id, userId -> CarDetailEntity(id, userId, canReadMileage = 1, mileage = "84000") }
        @Suppress("UNCHECKED_CAST")
        val condition = (inspection["vehicle"] as Map<String, Any?>)["condition"] as Map<String, Any?>
        assertEquals(84000, condition["mileage"])
    }

    /** Stores the inspection as the app fetches it, queues [pending] and runs the sync worker; returns the server's copy. */
    private fun sync(sourceType: String, status: String, pending: (Int, Long) -> SyncEntity): Map<String, Any?> {
        // The status goes into the address, so each call creates a separate server user.
        val user = server.store.addUser("ada+$status@dealer.example", "secret")
        val tokens = server.store.tokensFor(user)
        koin.get<UserStore>().apply {
            email = user.username
            uuid = user.uuid
            clientType = UserRole.MERCHANT
        }
        // The token pair comes from the tokens the server issued for this user, so the app's fetch
        // and sync calls carry tokens the server knows.
        koin.get<UserService>().scheduleRefresh(TokenPair(tokens["access_token"] as String, tokens["refresh_token"] as String), user.id, true)
        val branch = server.store.addBranch("Berlin")
        val inspection = server.store.createInspection(user, branch["id"], sourceType, status)
        val id = inspection["inspectionId"] as Int
        // The blocking fetch stores the inspection as the app loads it, before the pending change
        // is saved against its id.
        koin.get<ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>>(named("FetchInspectionUseCase"))
            .executeObservable(FetchInspectionParams(user.id, id)).blockingFirst()
        // pending gets the server's inspection id and user id, so the entity belongs to this
        // inspection.
        offMainThread { koin.get<DatabaseSyncManager>().savePending(pending(id, user.id)) }

        // The sync is unique work named with the inspection id as suffix, which is how the lookup
        // below finds it.
        koin.get<TortaTecScheduler>().enqueueSync(SyncParams(id, user.id, true), false)

        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("INSPECTION_SYNC_WORKER_TAG$id").get().single() }
        // single() throws if the name holds no entry or several, and that exception ends the wait
        // and fails the test.
        waitUntil { work().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, work().state)
        // An empty id list shows that the worker consumed every pending entity of this inspection.
        assertEquals(emptyList<Long>(), offMainThread { koin.get<DatabaseSyncManager>().getSyncEntityIds(SyncParams(id, user.id, true)) })
        return server.store.inspection(id)
    }

    /** Room refuses queries on the main thread. */
    private fun <T> offMainThread(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    /** The worker starts after its initial delay, which the main looper's clock has to pass. */
    private fun waitUntil(done: () -> Boolean) {
        // Uses a 30-second wall-clock deadline. Each round advances the looper clock by 200 ms, so
        // a delay of a few seconds passes in a few dozen rounds. At the deadline the method
        // returns without failing.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }
}
