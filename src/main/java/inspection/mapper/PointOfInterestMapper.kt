/*
 * Copies a stored point of interest's coordinates into the API input type.
 */
package inspection.mapper

import app.domain.ListMapper
import com.brisavia.purchaseapp.db.common.models.PointOfInterestInput
import com.brisavia.purchaseapp.featureevaluationinspectionsync.mapper.VehicleMappingException
import vehicle.PointOfInterestInput2

class PointOfInterestMapper : ListMapper<PointOfInterestInput, PointOfInterestInput2>() {
    override fun map(data: PointOfInterestInput): PointOfInterestInput2 {
        // Both coordinates are required: a null x or y throws VehicleMappingException instead of
        // defaulting.
        return PointOfInterestInput2(
            x = data.x ?: throw VehicleMappingException,
            y = data.y ?: throw VehicleMappingException
        )
    }
}
