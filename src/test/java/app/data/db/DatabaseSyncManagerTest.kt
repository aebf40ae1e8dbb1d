/*
 * Writes local damages, highlights and a car comment through the sync manager's own stores. It
 * then runs syncWithRemote with server copies for the same inspection 7 and user 3L that carry no
 * items or comment, and reads the rows back. Every database call runs on a worker thread that is
 * joined before the assertions, and the results come out through a captured var.
 */
package app.data.db

import app.domain.TranslationKey
import app.domain.Value
import app.sync4.SyncParams
import app.wheel.DamageEntity
import app.wheel.DamageItemEntity
import app.wheel.HighlightEntity
import app.wheel.HighlightItem
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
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
 * The merge of a server copy into the local database that PurchaseApp's Koin graph opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class DatabaseSyncManagerTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun localDamagesAndHighlightsOutliveAServerCopyWithoutItems() {
        val manager = GlobalContext.get().get<DatabaseSyncManager>()
        val damage = DamageItemEntity(
            11, Value("FRONT") to TranslationKey(""), Value("HOOD") to TranslationKey(""),
            Value("DENT") to TranslationKey(""), Value("") to TranslationKey(""), false, emptyList()
        )
        val highlight = HighlightItem("h1", Value("FRONT") to TranslationKey(""), Value("HOOD") to TranslationKey(""), emptyList())
        // Written by the worker thread and read only after join(), which makes the write visible
        // to the test thread.
        var stored: Pair<DamageEntity?, HighlightEntity?>? = null
        // Room refuses the main thread
        thread {
            manager.local.changeStore().save(DamageEntity(7, 3L, listOf(damage)))
            manager.local.sessionStore().save(HighlightEntity(7, 3L, listOf(highlight)))
            // The remote copies are built from the ids alone, so the local items are what must
            // survive the merge.
            manager.syncWithRemote(SyncParams(7, 3L, false), arrayListOf(DamageEntity(7, 3L), HighlightEntity(7, 3L)), false)
            // Read back by the same key (7, 3L) the rows were saved under.
            stored = manager.local.changeStore().find(7, 3L) to manager.local.sessionStore().find(7, 3L)
        }.join()

        // List equality means the item survived unchanged, not merely that some item exists.
        assertEquals(listOf(damage), stored!!.first!!.items)
        assertEquals(listOf(highlight), stored!!.second!!.items)
    }

    @Test
    fun aLocalCarCommentOutlivesAServerCopyWithoutOne() {
        val manager = GlobalContext.get().get<DatabaseSyncManager>()
        var stored: CarDetailEntity? = null
        thread {
            manager.local.carDetailDao().insertCarDetail(CarDetailEntity(id = 7, userId = 3L, comments = "scratch on the door"))
            // The remote copy's null comment must not overwrite the stored one.
            manager.syncWithRemote(SyncParams(7, 3L, false), arrayListOf(CarDetailEntity(id = 7, userId = 3L, comments = null)), false)
            stored = manager.local.carDetailDao().getCarDetail(7, 3L)
        }.join()

        assertEquals("scratch on the door", stored!!.comments)
    }
}
