/*
 * Builds an AccidentEntity from SaveAccidentsParams, copying ids and answers across and storing
 * the nullable damaged flag as a repair-status enum name.
 */
package app.accident3

import accident2.SaveAccidentsParams
import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity
import com.brisavia.purchaseapp.db.common.models.AccidentAreaRepairStatus

object AccidentEntityMapper {

    fun SaveAccidentsParams.toAccidentEntity(): AccidentEntity {
        return AccidentEntity(
            id = inspectionId,
            userId = userId,
            wasInAccident = accident.insured,
            repairStatus = when {
                // Null damaged stays null, true stores REPAIRED and false stores NOT_REPAIRED;
                // loadAccident reverses this by matching the name.
                accident.damaged == null -> null
                accident.damaged == true -> AccidentAreaRepairStatus.REPAIRED.name
                else -> AccidentAreaRepairStatus.NOT_REPAIRED.name
            },
            repairCost = accident.description ?: "",
            isRepairCostsAvailable = accident.reported
        )
    }

}
