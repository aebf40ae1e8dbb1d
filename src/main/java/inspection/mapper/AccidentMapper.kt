/*
 * Converts a stored accident record into the MsiAccidentInput sent to the API. It normalizes the
 * repair status and passes invoice images through the shared VehicleImageMapper. Repairer and
 * repair cost are sent only when the record's own fields call for them.
 */
package inspection.mapper

import app.domain.ListMapper
import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity
import com.apollographql.apollo3.api.Optional
import vehicle.AccidentAreaRepairStatus2 as AccidentAreaRepairStatus
import vehicle.AccidentAreaRepairedBy
import vehicle.MsiAccidentInput

class AccidentMapper(val vehicleImageMapper: VehicleImageMapper) : ListMapper<AccidentEntity, MsiAccidentInput>() {
    override fun map(data: AccidentEntity): MsiAccidentInput {
        // A null raw status and an unrecognized one both fall back to NOT_REPAIRED.
        val repairStatus = if (data.repairStatus != null) {
            AccidentAreaRepairStatus.fromRawValue(data.repairStatus ?: "") ?: AccidentAreaRepairStatus.NOT_REPAIRED
        } else {
            AccidentAreaRepairStatus.NOT_REPAIRED
        }
        val repairedBy = when {
            // This compares the raw string, so only an exact REPAIRED value sends a repairer, and
            // a repairedBy name matching no enum constant still yields Present(null).
            data.repairStatus == AccidentAreaRepairStatus.REPAIRED.rawValue ->
                Optional.Present(AccidentAreaRepairedBy.values().firstOrNull { it.name == data.repairedBy })
            else -> Optional.Absent
        }
        val invoiceImagesItem = when {
            data.invoiceImages != null -> vehicleImageMapper.mapToDomainList(data.invoiceImages ?: listOf())
            else -> listOf()
        }
        val repairCosts = when {
            // Cost is sent only when availability is true and a cost exists, and a null
            // availability counts as false.
            data.isRepairCostsAvailable ?: false -> data.repairCost?.let { Optional.Present(it) } ?: Optional.Absent
            else -> Optional.Absent
        }
        return MsiAccidentInput(
            Optional.Present(repairStatus), repairedBy,
            Optional.Present(invoiceImagesItem),
            Optional.Present(data.isRepairCostsAvailable),
            repairCosts
        )
    }
}
