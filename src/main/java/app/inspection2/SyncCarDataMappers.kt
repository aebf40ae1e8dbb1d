package app.inspection2

import app.vehicle.InspectionDetailsFragment
import app.vehicle.VehicleConditionFragment
import app.wheel.ExtendedGardeRaEntity
import app.wheel.GardeRaEntity

// The mappers that the test data loader (app.sync.repository.SyncCarDataUseCase) calls under other names and
// forms than EntityMappers and CarStatusOtherInfoMappers declare them.

/** The body paint's panels of the inspection (null without them). */
fun toGardeRaEntity(userId: Long, inspectionId: Int, details: InspectionDetailsFragment?): GardeRaEntity? =
    EntityMappers.nullFieldMapper(userId, inspectionId, details)

/** The paint thickness measurements of the inspection, one item per area that its fields list. */
fun findByWheeComponent(userId: Long, inspectionId: Int, details: InspectionDetailsFragment?): ExtendedGardeRaEntity =
    EntityMappers.fuelTypeMapper(userId, inspectionId, details)

/** The car status's other info of the inspection. */
fun toOtherInfoEntity(userId: Long, inspectionId: Int, details: InspectionDetailsFragment?) =
    CarStatusOtherInfoMappers.mapper(userId, inspectionId, details)

/** The service (owner) info of the inspection. */
fun toOwnerInfoEntity(inspectionId: Int, userId: Long, details: InspectionDetailsFragment?) =
    EntityMappers.ownerInfoMapper(inspectionId, userId, details)

/** The flag as the car detail row stores it. */
fun Boolean?.toIntCode(): Int = toIntCode(this)

/** The condition's fuel type as the car detail row stores it. */
fun VehicleConditionFragment?.safeSourceValue(): String? = safeSourceValue(this)
