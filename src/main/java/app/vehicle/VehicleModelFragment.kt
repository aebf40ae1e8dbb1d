/*
 * Holds a vehicle's model data: country, make, model, build date, body, drive and gearbox details
 * and three translation-key strings, each nullable and so possibly absent.
 */
package app.vehicle

import vehicle.BodyType
import vehicle.CountryCode
import vehicle.DriveType
import vehicle.GearBox

public data class VehicleModelFragment(
  public val targetCountry: CountryCode?,
  public val make: String?,
  public val model: String?,
  public val buildDate: String?,
  public val bodyType: BodyType?,
  public val subModel: String?,
  public val driveType: DriveType?,
  public val gearCount: Int?,
  public val gearBox: GearBox?,
  public val bodyTypeTranslationKey: String?,
  public val gearBoxTranslationKey: String?,
  public val driveTypeTranslationKey: String?,
)
