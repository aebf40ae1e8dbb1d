/*
 * Holds engine details, any of which may be null: originality, battery ownership, battery health
 * and the fuel-type translation key.
 */
package app.vehicle

import vehicle.VehicleBatteryHealth
import vehicle.VehicleEngineBatteryOwnership

data class VehicleEngineDetailsFragment(
  val isOriginal: Boolean?,
  val batteryOwnership: VehicleEngineBatteryOwnership?,
  val batteryHealth: VehicleBatteryHealth?,
  val engineFuelTypeTranslationKey: String?,
)
