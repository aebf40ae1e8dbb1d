package vehicle

import graphql.Optional2

data class RequestV2p5Input(
  val galvaLio: Optional2<Boolean?> = Optional2.Absent
) {
  override fun toString(): String = "PiRequestV2p5Input(galvaLio=$galvaLio)"
}
