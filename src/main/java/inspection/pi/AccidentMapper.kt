package inspection.pi

import app.domain.ListMapper
import com.apollographql.apollo3.api.Optional
import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity
import vehicle.AccidentAreaRepairStatus2
import vehicle.AccidentInput

/**
 * Maps a stored accident to the PI accident input: its repair status (a missing or unknown one is NOT_REPAIRED)
 * and, when the availability flag is set, its repair cost.
 */
class AccidentMapper : ListMapper<AccidentEntity, AccidentInput>() {
    override fun map(data: AccidentEntity): AccidentInput {
        val repairStatus = data.repairStatus?.let { AccidentAreaRepairStatus2.fromRawValue(it) }
            ?.takeIf { it != AccidentAreaRepairStatus2.UNKNOWN__ } ?: AccidentAreaRepairStatus2.NOT_REPAIRED
        val isRepairCostsAvailable = data.isRepairCostsAvailable ?: false
        return AccidentInput(
            repairStatus = repairStatus,
            isRepairCostsAvailable = isRepairCostsAvailable,
            repairCost = if (isRepairCostsAvailable) Optional.presentIfNotNull(data.repairCost) else Optional.Absent
        )
    }
}
