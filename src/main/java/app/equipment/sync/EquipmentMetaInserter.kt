package app.equipment.sync

import app.equipment2.EquipmentMetaEntity
import c6.f_2
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import w5.j_2

class EquipmentMetaInserter(private val daoProvider: EquipmentDaoProvider, database: PurchaseLocalAppDatabase):
        j_2<EquipmentMetaEntity>(database) {
    /**
     * Binds the three placeholders of the statement from c() in column order, 1-based.
     */
    override fun e(stat: f_2, entity: EquipmentMetaEntity) {
        stat.Y(1, entity.inspectionId.toLong())
        stat.Y(2, entity.userId)
        val parser = daoProvider.parserProvider
        // items are stored as JSON; null when serialization fails
        val value = parser.itemsToJson(entity.items)
        // A failed JSON conversion stores SQL NULL in the items column.
        if (value == null) {
            stat.B0(3)
        } else {
            stat.y(3, value)
        }
    }

    override fun c(): String {
        // An existing row with the same key is replaced rather than causing a conflict.
        return "INSERT OR REPLACE INTO `equipmentsMeta` (`inspection_id`,`user_id`,`items`) VALUES (?,?,?)"
    }
}
