package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object IsOriginalAdapter : b_2<VehicleEngineDetailsFragment> {
  val RESPONSE_NAMES: List<String> = listOf(
    "isOriginal",
  )

  /**
   * Reads only "isOriginal" and stops at the first name outside RESPONSE_NAMES, leaving it null if
   * absent.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2): VehicleEngineDetailsFragment {
    var __isOriginal: Boolean? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> __isOriginal = d_2.k.a(reader, customScalarAdapters)
        else -> break
      }
    }
    return VehicleEngineDetailsFragment(
      isOriginal = __isOriginal
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: VehicleEngineDetailsFragment,
  ) {
    // The name is written before its value, so the two calls must stay paired and in this order.
    writer.V0("isOriginal")
    d_2.k.b(writer, customScalarAdapters, value.isOriginal)
  }
}
