package app.inspection2

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import vehicle.ImageArea
import app.types.VehicleImagePart
import app.vehicle.InspectionDetailsFragment

/**
 * Builds a ServiceEntity from inspection details; every source field is optional, so a null
 * inspectionDetails yields an entity holding only the ids, false for isServiceExchanged and null
 * elsewhere.
 */
object ServiceEntityFactory : (Int, Long, InspectionDetailsFragment?) -> ServiceEntity {
    override fun invoke(
        vinId: Int,
        purchaseId: Long,
        inspectionDetails: InspectionDetailsFragment?
    ): ServiceEntity {
        val vehicleCondition = inspectionDetails?.vehicle?.vehicleFragment?.condition?.fragment
        val vehicleEngineDetails =
            inspectionDetails?.vehicle?.vehicleFragment?.engine?.fragment
        val metaEvaluation = inspectionDetails?.meta?.metaFragment?.evaluation?.evaluationFragment

        return ServiceEntity(
            vinId = vinId,
            purchaseId = purchaseId,
            isServiceExchanged = false,
            lastServiceDate = EntityMappers.toMonthYear(vehicleCondition?.lastServiceAtDate),
            isServiceBook = vehicleCondition?.hasServiceBook?.let { if (it) 1 else 0 },
            lastServiceMileage = vehicleCondition?.lastServiceAtMileage?.toString(),
            driveBeltChanged = EntityMappers.toNullableCode(metaEvaluation?.driveBeltChanged),
            lastDriveBeltChangeDate =
                EntityMappers.toMonthYear(vehicleCondition?.lastDriveBeltChangeDate),
            lastDriveBeltChangeMileage =
                vehicleCondition?.lastDriveBeltChangeMileage?.toString(),
            roadWorthinessSafe =
                vehicleCondition?.isUnroadworthy?.let { !it }?.let { EntityMappers.toNullableCode(it) },
            technicalInspectionVisaAvailable =
                EntityMappers.toNullableCode(
                    vehicleEngineDetails?.engineList?.firstOrNull()?.vehicleEngineDetails?.isOriginal
                ),
            engineExchangeMileage = metaEvaluation?.kmEngineExchange?.toString(),
            isMileageTampered = EntityMappers.toNullableCode(metaEvaluation?.isMileageManipulated),
            isServiceBookType =
                if (vehicleCondition?.hasServiceBook == false) "" else
                    vehicleCondition?.serviceBookType?.rawValue,
            serviceBookAppointments =
                metaEvaluation?.serviceBookAppointments?.rawValue,
            isServiceBookImagesHasExtraText =
                metaEvaluation?.mileageManipulatedReason,
            // Only service book pictures taken in the documents area are kept
            serviceBookImages = metaEvaluation?.serviceBookImages?.asSequence()
                ?.filter {
                    // Both part and area must match; an image missing either is dropped.
                    it.vehicleImageFragment.part == VehicleImagePart.SERVICE_BOOK &&
                            it.vehicleImageFragment.area == ImageArea.DOCUMENTS
                }?.map {
                    // A null serviceBookImages list gives null, while a list with no matches gives
                    // an empty list.
                    VehicleImageInput(
                        url = it.vehicleImageFragment.absoluteUrl,
                        part = it.vehicleImageFragment.part?.rawValue,
                        mimeType = it.vehicleImageFragment.mimeType.rawValue,
                        area = it.vehicleImageFragment.area?.rawValue

                    )
                }?.toList(),
            technicalInspectionVisaUntilDate =
                EntityMappers.toMonthYear(vehicleCondition?.technicalInspectionCertificateExpiryAtDate)
        )
    }
}
