/*
 * Binds a VerificationEntity to an INSERT OR REPLACE statement on the verification table for Room.
 * Parameters follow the column order written in createQuery. The items list is turned into JSON
 * with Gson. The ItemsJsonParser converter is fetched lazily from the database and cached on the
 * DAO. Here it is only used to reach its reporter when serialization fails.
 */
package app.verification2

import androidx.sqlite.db.SupportSQLiteStatement

import androidx.room.EntityInsertionAdapter

import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import com.google.gson.Gson

internal class VerificationEntityInsertAdapter(
        private val dao: VerificationDaoImpl,
        database: PurchaseLocalAppDatabase
) : EntityInsertionAdapter<VerificationEntity>(database) {
    
    // The type converter is looked up from the database once and cached on the dao.
    private val parser: ItemsJsonParser
        get() = synchronized(dao) {
            // The check runs while holding the DAO's lock, so concurrent binds fetch the converter
            // only once and all share the cached instance.
            if (dao.itemsJsonParser == null) {
                dao.itemsJsonParser = dao.database.getTypeConverter(ItemsJsonParser::class.java)
            }
            dao.itemsJsonParser!!
        }
    
    override fun createQuery()
            : String {
        return "INSERT OR REPLACE INTO `verification` (" +
                "`inspection_id`," +
                "`user_id`," +
                "`verification_comment`," +
                "`is_checked`," +
                "`items`" +
                ") VALUES (?,?,?,?,?)"
    }
    
    override fun bind(statement: SupportSQLiteStatement, entity: VerificationEntity) {
        with(entity) {
            // Indexes 1 to 5 must match the column order in createQuery.
            statement.bindLong(1, id.toLong())
            statement.bindLong(2, userId)
            if (verificationComment == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, verificationComment)
            }
            // The boolean is stored as 1 or 0.
            statement.bindLong(4, if (isChecked) 1 else 0.toLong())
            val converter = parser
            // A serialization failure is reported and stored as NULL, so the insert still goes
            // ahead without the items.
            val itemsJson = try {
                Gson().toJson(items, ItemListTypeToken().type)
            } catch (e: Throwable) {
                converter.serializer.reporter.report("Failed to serialize: $items")
                null
            }
            if (itemsJson == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, itemsJson)
            }
        }
    }
    
}
