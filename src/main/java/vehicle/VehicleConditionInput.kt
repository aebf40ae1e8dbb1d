/*
 * Holds seven required Boolean condition checks plus an air-conditioning state typed as Trinary,
 * and every field must be supplied.
 */
package vehicle

data class VehicleConditionInput(
    val isRoadworthy: Boolean,
    val hasWarningLights: Boolean,
    val isEngineOk: Boolean,
    val isGearboxOk: Boolean,
    val isSteeringOk: Boolean,
    val isSuspensionOk: Boolean,
    val areBrakesOk: Boolean,
    val isAirConditioningOk: Trinary
)
