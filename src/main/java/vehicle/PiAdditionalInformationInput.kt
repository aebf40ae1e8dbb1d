package vehicle

/**
 * Every field is required and none is wrapped in Optional. A caller therefore always sends all
 * four values, and keyCount may be 0.
 */
data class PiAdditionalInformationInput(
  val exteriorColor: VehicleExteriorColor,
  val interiorUpholstery: VehicleInteriorUpholstery,
  val keyCount: Int,
  val countryOfOrigin: CountryCode
)
