/*
 * Two Robolectric tests start the app's Koin graph through PurchaseApp, take a store from the
 * local side of DatabaseSyncManager, and check that its count for one inspection and user pair
 * goes from 0 to 1 after one save. All store calls run on a worker thread that the test joins
 * before asserting. The graph is stopped after each test, so each test starts from a newly created
 * application and graph.
 */
package app.inspection.dao

import app.data.db.DatabaseSyncManager
import app.wheel.DamageEntity
import app.wheel.HighlightEntity
import com.brisavia.purchaseapp.PurchaseApp
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The damages table of the local database that PurchaseApp's Koin graph opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class DamageDaoTest {

    /**
     * Stops the global Koin context that PurchaseApp started, so the next test's application can
     * start its own.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun countGivesTheNumberOfRecordsOfTheInspectionAndUser() {
        val store = GlobalContext.get().get<DatabaseSyncManager>().local.changeStore()
        // Filled only on the worker thread and read only after join(), which makes the worker's
        // writes visible to the test thread.
        val counts = ArrayList<Long>()
        // Room refuses the main thread
        thread {
            counts += store.count(7, 3L)
            // Uses the same two ids as the count calls, so the second count sees this record.
            store.save(DamageEntity(7, 3L, 1_700_000_000_000L, emptyList()))
            counts += store.count(7, 3L)
        }.join()

        // The list order records the count before the save and the count after it.
        assertEquals(listOf(0L, 1L), counts)
    }

    @Test
    fun countGivesTheNumberOfHighlightRecordsOfTheInspectionAndUser() {
        // Same flow as the test above, through sessionStore() with a HighlightEntity.
        val store = GlobalContext.get().get<DatabaseSyncManager>().local.sessionStore()
        val counts = ArrayList<Long>()
        thread {
            counts += store.count(7, 3L)
            store.save(HighlightEntity(7, 3L, 1_700_000_000_000L, emptyList()))
            counts += store.count(7, 3L)
        }.join()

        assertEquals(listOf(0L, 1L), counts)
    }
}
