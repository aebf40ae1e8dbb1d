/*
 * Supplies Room insert adapters for five reference tables. Each adapter pairs an INSERT OR REPLACE
 * statement with a bind that fills the statement's placeholders from one entity, in the
 * statement's column order. Three adapters share bindTyped for their six string columns, and the
 * other two bind by hand. Room compiles the statement from createQuery and then calls bind once
 * for each entity it inserts.
 */
package app.dratator

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.brisavia.purchaseapp.db.dratator.models.DamageCarPartEntity
import com.brisavia.purchaseapp.db.dratator.models.DamageTypeEntity
import com.brisavia.purchaseapp.db.dratator.models.RepairMethodEntity
import com.brisavia.purchaseapp.db.dratator.models.SecondarySeverityTypeEntity
import com.brisavia.purchaseapp.db.dratator.models.SeverityTypeEntity

/**
 * Room's insert adapters of ReferenceDataDaoImpl, one per reference table; a row with the same key
 * is replaced.
 */
class DamageCarPartDao(database: RoomDatabase) : EntityInsertionAdapter<DamageCarPartEntity>(database) {
    /**
     * Placeholders are numbered from 1 in the order of this column list, so bind must follow the
     * same order: translationKey 1, value 2, qualityArea 3.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `damage_car_parts` (`translationKey`,`value`,`qualityArea`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: DamageCarPartEntity) {
        statement.bindString(1, entity.translationKey)
        statement.bindString(2, entity.value)
        statement.bindString(3, entity.qualityArea)
    }
}

class DamageTypeDao(database: RoomDatabase) : EntityInsertionAdapter<DamageTypeEntity>(database) {
    /**
     * Unlike damage_car_parts, this table also takes an id, which is bound first, and carPartTk
     * comes last, at 5.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `damage_types` (`id`,`translationKey`,`value`,`qualityArea`,`carPartTk`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: DamageTypeEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.translationKey)
        statement.bindString(3, entity.value)
        statement.bindString(4, entity.qualityArea)
        statement.bindString(5, entity.carPartTk)
    }
}

class RepairMethodDao(database: RoomDatabase) : EntityInsertionAdapter<RepairMethodEntity>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `repair_methods` (`id`,`translationKey`,`value`,`carPartTK`,`qualityArea`,`damageTypeTk`) VALUES (?,?,?,?,?,?)"

    /**
     * The argument order here is the column order: id goes to 1, translationKey 2, value 3,
     * carPartTK 4, qualityArea 5, damageTypeTk 6. Swapping two arguments would write the wrong
     * values into those columns without any error.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: RepairMethodEntity) =
        bindTyped(statement, entity.id, entity.translationKey, entity.value, entity.carPartTK, entity.qualityArea, entity.damageTypeTk)
}

class SecondarySeverityTypeDao(database: RoomDatabase) : EntityInsertionAdapter<SecondarySeverityTypeEntity>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `secondary_severity_types` (`id`,`translationKey`,`value`,`carPartTK`,`qualityArea`,`damageTypeTk`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: SecondarySeverityTypeEntity) =
        bindTyped(statement, entity.id, entity.translationKey, entity.value, entity.carPartTK, entity.qualityArea, entity.damageTypeTk)
}

class SeverityTypeDao(database: RoomDatabase) : EntityInsertionAdapter<SeverityTypeEntity>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `severity_types` (`id`,`translationKey`,`value`,`carPartTK`,`qualityArea`,`damageTypeTk`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: SeverityTypeEntity) =
        bindTyped(statement, entity.id, entity.translationKey, entity.value, entity.carPartTK, entity.qualityArea, entity.damageTypeTk)
}

/**
 * Binds each value to its position plus one, since SQLite placeholders count from 1. For the six
 * values of a repair method, that gives indexes 1 to 6. It takes strings only, so it serves only
 * tables whose columns are all bound as text.
 */
private fun bindTyped(statement: SupportSQLiteStatement, vararg values: String) {
    values.forEachIndexed { index, value -> statement.bindString(index + 1, value) }
}
