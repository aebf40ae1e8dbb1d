package acceptoffer

import app.inspection2.TortaTecMapper
import app.vehicle.InspectionDetailsFragment

/**
 * Open so the accept use cases can reuse save.
 */
open class InspectionSaver(
    private val inspectionParser: TortaTecMapper
) {
    /**
     * Saves the inspection without equipment, persisting the entities at once and showing no progress.
     */
    fun save(inspectionId: Int, userId: Long, inspection: InspectionDetailsFragment) {
        inspectionParser.mapToEntities(
            userId = userId,
            inspectionId = inspectionId,
            inspectionInfo = inspection,
            equipmentInfo = null,
            persist = true,
            showActivity = false
        )
    }
}
