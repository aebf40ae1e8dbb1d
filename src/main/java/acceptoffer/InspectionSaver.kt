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
     * Saves with an empty image list and fixed flags: master images updated, not a leasing case.
     */
    fun save(inspectionId: Int, userId: Long, inspection: InspectionDetailsFragment) {
        inspectionParser.mapToEntities(
            inspectionOwnerId = userId,
            inspectionId = inspectionId,
            inspectionDetails = inspection,
            allImages = listOf(),
            areMasterImagesUpdated = true,
            isLeasingCase = false
        )
    }
}
