/*
 * Copies an InspectionEntity's buyer info, inspection status and stock number into an
 * InspectionInfo; list mapping comes from ListMapper.
 */
package app.auction.flow

import app.domain.ListMapper
import app.inspection.model.InspectionEntity
import app.auction.model.InspectionInfo

/**
 * Transforms the InspectionEntity to InspectionInfo
 */
class MelteLioMapper : ListMapper<InspectionEntity, InspectionInfo>() {
    override fun map(data: InspectionEntity): InspectionInfo = InspectionInfo(
        data.buyerInfo,
        data.inspectionStatus,
        data.stockNumber
    )
}
