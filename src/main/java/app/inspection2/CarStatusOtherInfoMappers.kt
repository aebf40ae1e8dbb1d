/*
 * Reads a fetched inspection's exterior, interior and condition fragments and its meta evaluation,
 * and flattens them into one CarStatusOtherInfoEntity with a nested ConditionPiItem. Every read
 * goes through safe calls. A null details argument therefore still yields an entity with only id
 * and userId set, nulls elsewhere and an empty tuning tag list. The function is held in a val, so
 * callers invoke it as mapper(userId, inspectionId, details).
 */
package app.inspection2

import app.vehicle.InspectionDetailsFragment
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity
import com.brisavia.purchaseapp.db.carstatus.models.ConditionPiItem
import vehicle.VehicleExteriorColorEffect

/**
 * Maps a fetched inspection's other info to the stored entity, in the columns that
 * inspection.mapper.OtherInfoMapper reads it back from (remark for the exterior colour, reason for
 * the upholstery, isValid for metallic, and so on).
 */
object CarStatusOtherInfoMappers {

    val mapper = fun(userId: Long, inspectionId: Int, details: InspectionDetailsFragment?): CarStatusOtherInfoEntity {
        val vehicle = details?.vehicle?.vehicleFragment
        val exterior = vehicle?.exterior?.vehicleExteriorFragment
        val interior = vehicle?.interior?.vehicleInteriorFragment
        // The colour entry flagged primary wins, else the first one: for [A(isPrimary=false),
        // B(isPrimary=true)] it is B, and for [A(null), B(false)] it is A. An empty list gives
        // null, which leaves isValid and isApproved null. The lambda's details shadows the
        // function parameter.
        val color = exterior?.colorDetails?.map { it.vehicleExteriorColorDetailsFragment }
            ?.let { details -> details.firstOrNull { it.isPrimary == true } ?: details.firstOrNull() }
        val evaluation = details?.meta?.metaFragment?.evaluation?.metaEvaluationFragment
        // condition comes from the evaluation's piVehicleCondition and feeds the five ...Ok flags.
        // vehicleCondition comes from the vehicle and feeds keyCount, the two condition names and
        // roadworthiness.
        val condition = evaluation?.piVehicleCondition?.piVehicleConditionFragment
        val vehicleCondition = vehicle?.condition?.vehicleConditionFragment
        // Enum values are stored by name. isRoadWorthy is the negation of isUnroadworthy, so true
        // becomes false and null stays null.
        return CarStatusOtherInfoEntity(
            id = inspectionId,
            userId = userId,
            remark = exterior?.mainColor?.name,
            isValid = color?.effects?.contains(VehicleExteriorColorEffect.METALLIC),
            isApproved = color?.isOriginal,
            reason = interior?.upholstery?.name,
            isDamaged = interior?.isUpholsteryOriginal,
            counter = vehicleCondition?.keyCount,
            mileageGroup = interior?.seatCount,
            isReplaced = evaluation?.hasTuning,
            serviceNote = evaluation?.tuningNote,
            isFlagged = evaluation?.hasLpg,
            description = evaluation?.lpgNote,
            isConfirmed = evaluation?.hasChargingCables,
            conditionPi = ConditionPiItem(
                interiorConditions = vehicleCondition?.interiorCondition?.name,
                exteriorConditions = vehicleCondition?.exteriorCondition?.name,
                isRoadWorthy = vehicleCondition?.isUnroadworthy?.not(),
                hasWarningLights = evaluation?.hasWarningLights,
                isEngineOk = condition?.isEngineOk,
                isGearboxOk = condition?.isGearboxOk,
                isSteeringOk = condition?.isSteeringOk,
                isSuspensionOk = condition?.isSuspensionOk,
                areBrakesOk = condition?.areBrakesOk,
                isAirConditioningOk = condition?.isAirConditioningOk?.name,
                tuningNoteTag = evaluation?.tuningNoteTags?.map { it.name }.orEmpty()
            )
        )
    }
}
