/*
 * Declares storage access for damage-assessment reference data: repair methods, damaged car parts,
 * damage types, and primary and secondary severity types. Each kind pairs a vararg insert with
 * reads that return a mutable ArrayList. Each read takes one string key: a language for a full
 * list, or a code or value for a filtered lookup.
 */
package app.dratator

import com.brisavia.purchaseapp.db.dratator.models.DamageCarPartEntity
import com.brisavia.purchaseapp.db.dratator.models.DamageTypeEntity
import com.brisavia.purchaseapp.db.dratator.models.RepairMethodEntity
import com.brisavia.purchaseapp.db.dratator.models.SecondarySeverityTypeEntity
import com.brisavia.purchaseapp.db.dratator.models.SeverityTypeEntity

import java.util.ArrayList

interface DrataTorDao {

    /**
     * The vararg parameter lets a caller insert any number of entities in one call, including
     * none.
     */
    fun insertRepairMethods(vararg repairMethodEntity: RepairMethodEntity)

    fun getRepairMethods(language: String): ArrayList<RepairMethodEntity>

    fun getRepairMethodsByDamageType(damageTypeCode: String): ArrayList<RepairMethodEntity>

    /**
     * This is the only read that filters by two keys at once: a car part code and a language.
     */
    fun getDamageTypesByCarPart(damageCarPartCode: String, language: String): ArrayList<DamageTypeEntity>

    fun insertDamageCarParts(vararg damageCarPartEntity: DamageCarPartEntity)

    fun getDamageCarParts(language: String): ArrayList<DamageCarPartEntity>

    fun insertSeverityTypes(vararg severityTypeEntity: SeverityTypeEntity)

    fun getSeverityTypes(language: String): ArrayList<SeverityTypeEntity>

    fun insertSecondarySeverityTypes(vararg secondarySeverityTypeEntity: SecondarySeverityTypeEntity)

    fun getSecondarySeverityTypes(language: String): ArrayList<SecondarySeverityTypeEntity>

    fun insertDamageTypes(vararg damageTypeEntity: DamageTypeEntity)

    fun getDamageCarPartsByType(language: String): ArrayList<DamageCarPartEntity>

    fun getDamageTypes(language: String): ArrayList<DamageTypeEntity>

    fun getDamageCarPartsByValue(value: String): ArrayList<DamageCarPartEntity>

    fun getDamageTypesByValue(value: String): ArrayList<DamageTypeEntity>

    fun getSeverityTypesByValue(value: String): ArrayList<SeverityTypeEntity>
}
