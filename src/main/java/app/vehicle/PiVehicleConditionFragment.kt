/*
 * Records nullable yes/no checks for the engine, gearbox, steering, suspension and brakes, plus a
 * Trinary air-conditioning state.
 */
package app.vehicle

import vehicle.Trinary

data class PiVehicleConditionFragment(
    val isEngineOk: Boolean?,
    val isGearboxOk: Boolean?,
    val isSteeringOk: Boolean?,
    val isSuspensionOk: Boolean?,
    val areBrakesOk: Boolean?,
    val isAirConditioningOk: Trinary?
)
