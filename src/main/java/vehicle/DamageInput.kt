/*
 * Describes one damage entry as input: location, kind, images, severity and repair method.
 */
package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the sent input;
 * Optional.Present(null) sends an explicit null instead.
 */
data class DamageInput(
  val area: Optional<DamageArea?> = Optional.Absent,
  val part: Optional<VehicleDamagePart?> = Optional.Absent,
  val type: Optional<VehicleDamageType?> = Optional.Absent,
  val images: Optional<List<VehicleImageInput2>?> = Optional.Absent,
  val severity: Optional<DamageSeverity?> = Optional.Absent,
  val repairMethod: Optional<DamageRepairMethod?> = Optional.Absent,
  val severityDetail: Optional<DamageSeverityDetail?> = Optional.Absent,
  val isAccidentReason: Optional<Boolean?> = Optional.Absent
)
