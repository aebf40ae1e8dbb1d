package vehicle

import graphql.Optional2

data class DamageInput(
  val area: Optional2<DamageArea?> = Optional2.Absent,
  val part: Optional2<VehicleDamagePart?> = Optional2.Absent,
  val type: Optional2<VehicleDamageType?> = Optional2.Absent,
  val images: Optional2<List<VehicleImageInput2>?> = Optional2.Absent,
  val severity: Optional2<DamageSeverity?> = Optional2.Absent,
  val repairMethod: Optional2<DamageRepairMethod?> = Optional2.Absent,
  val severityDetail: Optional2<DamageSeverityDetail?> = Optional2.Absent,
  val isAccidentReason: Optional2<Boolean?> = Optional2.Absent
)
