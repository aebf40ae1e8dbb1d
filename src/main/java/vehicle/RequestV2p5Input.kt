/*
 * Request input with one optional flag, galvaLio, which is absent by default.
 */
package vehicle

import com.apollographql.apollo3.api.Optional

data class RequestV2p5Input(
  val galvaLio: Optional<Boolean?> = Optional.Absent
) {
  override fun toString(): String = "PiRequestV2p5Input(galvaLio=$galvaLio)"
}
