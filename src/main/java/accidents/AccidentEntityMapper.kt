/*
 * Converts an accident answer object into the database entity saved for an inspection. The ids
 * come from the save parameters, and the other fields come from the receiver after they are
 * normalised to enum names or nulls.
 */
package accidents

import app.accident.model.AccidentIA
import accident.SaveAccidentsParams
import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity
import com.brisavia.purchaseapp.db.common.models.AccidentAreaRepairStatus
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType
import dealership.type.DealershipType

object AccidentEntityMapper {
    /**
     * This is an extension declared inside an object, so callers need the object in scope, for
     * example with(AccidentEntityMapper), before they can call it.
     */
    fun AccidentIA.toAccidentEntity(params: SaveAccidentsParams) = AccidentEntity(
        id = params.inspectionId,
        userId = params.userId,
        wasInAccident = wasInAccident,
        repairStatus = when (wasRepaired) {
            true -> AccidentAreaRepairStatus.REPAIRED.name
            false -> AccidentAreaRepairStatus.NOT_REPAIRED.name
            // An unanswered repair question stays null and is not treated as not repaired.
            null -> null
        },
        repairedBy = DealershipType.values().find { it.name == repairedBy }?.name,
        invoiceImages = invoiceImages?.map {
            // Each invoice image becomes a JPEG input with area accident and part image. A null
            // list stays null and does not become empty.
            VehicleImageInput(
                absoluteUrl = it.imagePath,
                area = "accident",
                part = "image",
                mimeType = VehicleMimeType.JPEG.name
            )
        },
        repairCost = if (isRepairCostsAvailable) repairCost else null,
        isRepairCostsAvailable = isRepairCostsAvailable
    )
}
