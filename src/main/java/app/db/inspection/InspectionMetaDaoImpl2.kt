/*
 * Implements InspectionMetaDao with Room on inspection_meta_table, selecting rows by both id and
 * user_id. Reads bind a pooled RoomSQLiteQuery and give it to a loader callable. That callable
 * either runs again as a Flow whenever the table changes or runs once as a suspending call with a
 * cancellation signal. Inserts go through a callable run inside a transaction.
 */
package app.db.inspection

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.accident.CancellationSignalFactory
import app.json3.MetaConverter
import app.json3.PiDataConverter
import app.inspection.model.InspectionMetaEntity
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import kotlinx.coroutines.flow.Flow

class InspectionMetaDaoImpl2(database: PurchaseLocalAppDatabase) : InspectionMetaDao {
    val database: RoomDatabase = database

    /**
     * Each converter is looked up on first use; the !! throws if the database has no converter of
     * that type registered.
     */
    val metaConverter by lazy {
        this.database.getTypeConverter(MetaConverter::class.java)!!
    }
    val statusConverter by lazy {
        this.database.getTypeConverter(PiDataConverter::class.java)!!
    }

    val insertAdapter = MetaEntityInsertAdapter(
        this, database
    )

    override fun observeMetaFlow(id: Int, userId: Long): Flow<InspectionMetaEntity?> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM inspection_meta_table WHERE id = ? AND user_id = ?", 2
        )
        var _argIndex = 1
        _statement.bindLong(_argIndex, id.toLong())
        _argIndex = 2
        _statement.bindLong(_argIndex, userId)
        // true wraps each run in a transaction; the Flow queries again after every invalidation of
        // inspection_meta_table.
        return CoroutinesRoom.createFlow(
            database, true, arrayOf(
                "inspection_meta_table"
            ), MetaByKeyLoaderNoRelease(this, _statement)
        )
    }

    override suspend fun insertMeta(meta: InspectionMetaEntity) {
        // Suspends until MetaInsertCallable has run inside a Room transaction.
        CoroutinesRoom.execute(database, true, MetaInsertCallable(this, meta))
    }

    override suspend fun getMeta(id: Int, userId: Long): InspectionMetaEntity? {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM inspection_meta_table WHERE id = ? AND user_id = ?", 2
        )
        val _argIndex = 1
        _statement.bindLong(_argIndex, id.toLong())
        // binds userId to index 2 and creates the cancellation signal
        val cancellationSignal = CancellationSignalFactory.create(_statement, 2, userId)
        // false runs a plain read without a transaction; the declared result is nullable.
        return CoroutinesRoom.execute(
            database,
            false,
            cancellationSignal,
            MetaByKeyLoader(this, _statement)
        )
    }
}
