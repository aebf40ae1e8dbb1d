package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * Only images is required; hash, area and part are wrapped in Optional and nullable.
 */
data class HighlightInput(
  val hash: Optional<String?>,
  val area: Optional<DamageArea?>,
  val part: Optional<VehicleDamagePart?>,
  val images: List<VehicleImageInput>
)
