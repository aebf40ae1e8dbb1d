package vehicle.graphql

import app.vehicle2.VehicleModelBodyType
import app.vehicle2.VehicleModelDriveType
import app.vehicle2.VehicleModelGearBox
import vehicle.CountryCode

/**
 * Holds a vehicle model description in which every field may be null: target country, make, model,
 * line, build date as text, typed body, drive and gear-box values, gear count and their
 * translation keys.
 */
data class VehicleModelFragment(
  val targetCountry: CountryCode?,
  val make: String?,
  val model: String?,
  val line: String?,
  val buildDate: String?,
  val bodyType: VehicleModelBodyType?,
  val subModel: String?,
  val driveType: VehicleModelDriveType?,
  val gearCount: Int?,
  val gearBox: VehicleModelGearBox?,
  val bodyTypeTranslationKey: String?,
  val gearBoxTranslationKey: String?,
  val driveTypeTranslationKey: String?,
)
