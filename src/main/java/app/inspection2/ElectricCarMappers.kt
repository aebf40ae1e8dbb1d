/*
 * Builds an ElectricCarEntity from the vehicle's engine fragment, the meta evaluation and the
 * vehicle's images. The function is stored in a val and takes inspectionId before userId.
 */
package app.inspection2

import app.vehicle.MetaEvaluationFragment
import app.vehicle.VehicleFragment
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarData
import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity
import com.brisavia.purchaseapp.db.common.models.BatteryHealthType
import vehicle.ImageArea
import vehicle.VehicleEngineBatteryOwnership
import vehicle.VehicleImagePart2

/**
 * Maps a fetched inspection's battery data and electric-vehicle documents to the stored electric
 * car entity; null when the inspection has neither a vehicle nor an evaluation.
 */
object ElectricCarMappers {

    val electricCarEntityMapper = fun(
        inspectionId: Int,
        userId: Long,
        vehicle: VehicleFragment?,
        evaluation: MetaEvaluationFragment?
    ): ElectricCarEntity? {
        // Null is returned only when both inputs are null; with one present the entity is built
        // and the other's fields stay null.
        if (vehicle == null && evaluation == null) return null
        val engine = vehicle?.engine?.vehicleEngineFragment
        // isBatteryLeased is false for any ownership other than LEASED and null when none is set.
        // batteryHealth matches the raw value against BatteryHealthType names and gives null on no
        // match instead of throwing. supportingDocuments keeps DOCUMENTS images of part
        // ELECTRIC_VEHICLE with no MIME filter, and is empty when there are no images.
        return ElectricCarEntity(
            id = inspectionId,
            userId = userId,
            electricCarData = ElectricCarData(
                isBatteryLeased = engine?.batteryOwnership?.let { it == VehicleEngineBatteryOwnership.LEASED },
                isBatteryLeasingCostAvailable = evaluation?.isBatteryLeasingCostAvailable,
                batteryLeasingCostPerMonthInMinorUnits = evaluation?.batteryLeasingCostPerMonthInMinorUnits,
                isBatteryConditionsReportAvailable = evaluation?.isBatteryConditionReportAvailable,
                batteryHealth = engine?.batteryHealth?.let { health -> BatteryHealthType.values().firstOrNull { it.name == health.rawValue } },
                hasChargingCables = evaluation?.hasChargingCables,
                supportingDocuments = vehicle?.images?.map { it.vehicleImageFragment }
                    ?.filter { it.area == ImageArea.DOCUMENTS && it.part == VehicleImagePart2.ELECTRIC_VEHICLE }
                    ?.map { it.toVehicleImageInput() }
                    .orEmpty()
            )
        )
    }
}
