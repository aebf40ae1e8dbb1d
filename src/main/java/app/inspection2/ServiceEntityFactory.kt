/*
 * Builds one ServiceEntity from an inspection's details for a given VIN id and purchase id. It
 * reads three nested fragments (vehicle condition, first engine, meta evaluation) through
 * safe-call chains, so a null inspection or any missing branch leaves the matching fields null
 * instead of failing. Dates go through EntityMappers.toMonthYear and yes/no answers through
 * EntityMappers.toNullableCode. Mileages are stored as strings, and service book images are
 * narrowed to one part and area.
 */
package app.inspection2

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import vehicle.ImageArea
import vehicle.VehicleImagePart2 as VehicleImagePart
import app.vehicle.InspectionDetailsFragment

/**
 * As an object implementing a function type, it can be passed wherever a (Int, Long,
 * InspectionDetailsFragment?) -> ServiceEntity is expected, or called directly as
 * ServiceEntityFactory(vinId, purchaseId, details).
 */
object ServiceEntityFactory : (Int, Long, InspectionDetailsFragment?) -> ServiceEntity {
    override fun invoke(
        vinId: Int,
        purchaseId: Long,
        inspectionDetails: InspectionDetailsFragment?
    ): ServiceEntity {
        // Each chain yields null at the first missing link, and every field that reads from it
        // then gets null as well.
        val vehicleCondition = inspectionDetails?.vehicle?.vehicleFragment?.condition?.vehicleConditionFragment
        val vehicleEngineDetails =
            inspectionDetails?.vehicle?.vehicleFragment?.engine?.vehicleEngineFragment
        val metaEvaluation = inspectionDetails?.meta?.metaFragment?.evaluation?.metaEvaluationFragment

        // digitalServiceBookAvailable is always false. paperServiceBookAvailable maps true to 1,
        // false to 0 and leaves null as null. isRoadworthy inverts isUnroadworthy before coding,
        // so true becomes false. Only the first engine's isOriginal is used. selectedServiceBook
        // is "" when hasServiceBook is false; when it is true or null, it is the book type's
        // rawValue.
        return ServiceEntity(
            id = vinId,
            userId = purchaseId,
            digitalServiceBookAvailable = false,
            selectedAppointmentDate = EntityMappers.toMonthYear(vehicleCondition?.lastServiceAtDate),
            paperServiceBookAvailable = vehicleCondition?.hasServiceBook?.let { if (it) 1 else 0 },
            selectedAppointmentMileage = vehicleCondition?.lastServiceAtMileage?.toString(),
            driveBeltWasChanged = EntityMappers.toNullableCode(metaEvaluation?.driveBeltChanged),
            driveBeltDate =
                EntityMappers.toMonthYear(vehicleCondition?.lastDriveBeltChangeDate),
            driveBeltMileage =
                vehicleCondition?.lastDriveBeltChangeMileage?.toString(),
            isRoadworthy =
                vehicleCondition?.isUnroadworthy?.let { !it }?.let { EntityMappers.toNullableCode(it) },
            isOriginalEngine =
                EntityMappers.toNullableCode(
                    vehicleEngineDetails?.engineList?.firstOrNull()?.vehicleEngineDetailsFragment?.isOriginal
                ),
            kmEngineExchange = metaEvaluation?.kmEngineExchange?.toString(),
            isMileageManipulated = EntityMappers.toNullableCode(metaEvaluation?.isMileageManipulated),
            selectedServiceBook =
                if (vehicleCondition?.hasServiceBook == false) "" else
                    vehicleCondition?.serviceBookType?.rawValue,
            selectedAppointmentId =
                metaEvaluation?.serviceBookAppointments?.rawValue,
            mileageManipulatedReason =
                metaEvaluation?.mileageManipulatedReason,
            // Only service book pictures taken in the documents area are kept
            paperServiceBookImages = metaEvaluation?.serviceBookImages?.asSequence()
                ?.filter {
                    // Both conditions must hold, so images with a null part or area are dropped. A
                    // null image list gives null, while an empty or fully filtered list gives an
                    // empty list.
                    it.vehicleImageFragment.part == VehicleImagePart.SERVICE_BOOK &&
                            it.vehicleImageFragment.area == ImageArea.DOCUMENTS
                }?.map {
                    // Part and area are nullable, so their rawValue may be null, while mimeType is
                    // always read.
                    VehicleImageInput(
                        absoluteUrl = it.vehicleImageFragment.absoluteUrl,
                        part = it.vehicleImageFragment.part?.rawValue,
                        mimeType = it.vehicleImageFragment.mimeType.rawValue,
                        area = it.vehicleImageFragment.area?.rawValue

                    )
                }?.toList(),
            inspectionExpiry =
                EntityMappers.toMonthYear(vehicleCondition?.technicalInspectionCertificateExpiryAtDate)
        )
    }
}
