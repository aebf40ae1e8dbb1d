package vehicle

import l8.x_2

/**
 * Only images is required; hash, area and part are wrapped in x_2 and nullable.
 */
data class HighlightInput(
  val hash: x_2<String?>,
  val area: x_2<DamageArea?>,
  val part: x_2<VehicleDamagePart?>,
  val images: List<VehicleImageInput>
)
