/*
 * Stores a damage-options tree in the database. For each area it writes the car parts, for each
 * part the damage types, and for each type the repair methods, severities and secondary
 * severities. Child rows are written before their parents: a type's option rows go in before the
 * part's damage types, and an area's car parts go in last. Each list reaches the DAO as a single
 * vararg insert call.
 */
package sync2

import app.damage.DamageAreaFragment
import com.brisavia.purchaseapp.db.dratator.models.DamageCarPartEntity
import com.brisavia.purchaseapp.db.dratator.models.DamageTypeEntity
import com.brisavia.purchaseapp.db.dratator.models.RepairMethodEntity
import com.brisavia.purchaseapp.db.dratator.models.SecondarySeverityTypeEntity
import com.brisavia.purchaseapp.db.dratator.models.SeverityTypeEntity

internal class DamageSaver(
    private val repository: DrataTorRepository
) : (List<DamageAreaFragment>) -> Unit {
    override fun invoke(damageAreas: List<DamageAreaFragment>) {
        // store al damage related info
        damageAreas.forEach { damageArea ->
            val areaName = damageArea.area.rawValue
            // A part with a null translation key gets an empty name here and below, so its ids end
            // in an underscore.
            val carParts = damageArea.carParts.map { it.carPartFragment }
            val damageCarParts = carParts.map { part ->
                DamageCarPartEntity(part.translationKey ?: "", part.value.rawValue, areaName)
            }
            carParts.forEach { carPart ->
                val carPartName = carPart.translationKey ?: ""
                val damageTypes = carPart.damageTypes.map { damageType -> damageType.damageTypeFragment }
                damageTypes.forEach { type ->
                    val typeName = type.translationKey
                    // A null option list is skipped with no insert; an empty list still reaches
                    // the DAO, with no rows.
                    type.repairMethods
                        ?.map { it.vehicleQualityOptionFragment }
                        ?.map {
                            // The id joins option key, damage type key and part name. For example,
                            // polish, scratch and door give polish_scratch_door, so the same
                            // option under another type or part gets its own row.
                            RepairMethodEntity(
                                "${it.translationKey}_${typeName}_${carPartName}",
                                it.translationKey,
                                it.value,
                                carPartName,
                                areaName,
                                typeName ?: ""
                            )
                        }
                        ?.let {
                            repository.drataTorMapper.appDatabase.appDatabaseManager.appDatabase.drataTorDao()
                                .insertRepairMethods(*it.toTypedArray())
                        }
                    // Uses the same id scheme and null handling as repair methods, written to the
                    // severity table.
                    type.severities
                        ?.map { it.vehicleQualityOptionFragment }
                        ?.map {
                            SeverityTypeEntity(
                                "${it.translationKey}_${typeName}_${carPartName}",
                                it.translationKey,
                                it.value,
                                carPartName,
                                areaName,
                                typeName ?: ""
                            )
                        }
                        ?.let {
                            repository.drataTorMapper.appDatabase.appDatabaseManager.appDatabase.drataTorDao()
                                .insertSeverityTypes(*it.toTypedArray())
                        }
                    // Same again for secondary severities.
                    type.secondSeverities
                        ?.map { it.vehicleQualityOptionFragment }
                        ?.map {
                            SecondarySeverityTypeEntity(
                                "${it.translationKey}_${typeName}_${carPartName}",
                                it.translationKey,
                                it.value,
                                carPartName,
                                areaName,
                                typeName ?: ""
                            )
                        }
                        ?.let {
                            repository.drataTorMapper.appDatabase.appDatabaseManager.appDatabase.drataTorDao()
                                .insertSecondarySeverityTypes(*it.toTypedArray())
                        }
                }
                // Damage type ids leave out the option key, so scratch on door gives scratch_door.
                // Here the area comes before the part name, the reverse of the option entities.
                val damageTypesItems = damageTypes.map { type ->
                    DamageTypeEntity("${type.translationKey}_$carPartName", type.translationKey ?: "", type.value.rawValue, areaName, carPartName)
                }
                repository.drataTorMapper.appDatabase.appDatabaseManager.appDatabase.drataTorDao().insertDamageTypes(*damageTypesItems.toTypedArray())
            }
            // The area's car parts are inserted last, after every type and option row of that
            // area.
            repository.drataTorMapper.appDatabase.appDatabaseManager.appDatabase.drataTorDao().insertDamageCarParts(*damageCarParts.toTypedArray())
        }
    }
}
