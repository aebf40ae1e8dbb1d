/*
 * Binds an EquipmentMetaEntity to a Room insert into the equipmentsMeta table. It binds the
 * inspection id and the user id, then the items serialized to JSON through the provider's parser.
 * With INSERT OR REPLACE, a row that conflicts on a key constraint is replaced rather than
 * rejected.
 */
package app.equipment.sync

import androidx.sqlite.db.SupportSQLiteStatement
import app.equipment2.EquipmentMetaEntity
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import androidx.room.EntityInsertionAdapter

class EquipmentMetaInserter(private val daoProvider: EquipmentDaoProvider, database: PurchaseLocalAppDatabase):
        EntityInsertionAdapter<EquipmentMetaEntity>(database) {
    override fun bind(stat: SupportSQLiteStatement, entity: EquipmentMetaEntity) {
        // Statement indexes are 1-based and follow the column order in createQuery.
        stat.bindLong(1, entity.id.toLong())
        stat.bindLong(2, entity.userId)
        val parser = daoProvider.parserProvider
        // items are stored as JSON; null when serialization fails
        val value = parser.itemsToJson(entity.items)
        if (value == null) {
            stat.bindNull(3)
        } else {
            stat.bindString(3, value)
        }
    }

    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `equipmentsMeta` (`inspection_id`,`user_id`,`items`) VALUES (?,?,?)"
    }
}
