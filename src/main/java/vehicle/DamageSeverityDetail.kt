/*
 * Holds optional size and depth details for a damage. Every field defaults to absent, so
 * DamageSeverityDetail() is a valid empty value.
 */
package vehicle

import com.apollographql.apollo3.api.Optional

data class DamageSeverityDetail(
  val width: Optional<Int?> = Optional.Absent,
  val length: Optional<Int?> = Optional.Absent,
  val gardeRa: Optional<Int?> = Optional.Absent,
  val depth: Optional<DamageDepthType?> = Optional.Absent
) {
  /**
   * The printed label reads DamageSeverityDetailInput, not the class name.
   */
  override fun toString(): String =
    "DamageSeverityDetailInput(width=$width, length=$length, gardeRa=$gardeRa, depth=$depth)"
}
