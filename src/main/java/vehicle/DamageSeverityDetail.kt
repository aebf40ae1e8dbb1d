package vehicle

import graphql.Optional2

data class DamageSeverityDetail(
  val width: Optional2<Int?> = Optional2.Absent,
  val length: Optional2<Int?> = Optional2.Absent,
  val gardeRa: Optional2<Int?> = Optional2.Absent,
  val depth: Optional2<DamageDepthType?> = Optional2.Absent
) {
  override fun toString(): String =
    "DamageSeverityDetailInput(width=$width, length=$length, gardeRa=$gardeRa, depth=$depth)"
}
