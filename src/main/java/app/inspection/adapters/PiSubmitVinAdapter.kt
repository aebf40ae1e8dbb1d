package app.inspection.adapters

import app.inspection2.PiSubmitVinMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * The piSubmitVin field is nullable: when it is absent, reading returns Data(null) without
 * throwing.
 */
object PiSubmitVinAdapter : b_2<PiSubmitVinMutation.Data> {
  val RESPONSE_NAMES = listOf("piSubmitVin")

  override fun b(writer: h_2, customScalarAdapters: j_2, value: PiSubmitVinMutation.Data) {
    writer.V0("piSubmitVin").also {
      d_2.b(d_2.c(TypenameFragmentAdapter2, true))
          .b(writer, customScalarAdapters, value.piSubmitVin)
    }
  }

  override fun a(reader: g_2, customScalarAdapters: j_2): PiSubmitVinMutation.Data {
    var piSubmitVin: PiSubmitVinMutation.PiSubmitVin? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // Index 0 matches "piSubmitVin", the single entry in RESPONSE_NAMES.
        0 -> piSubmitVin = d_2.b(d_2.c(TypenameFragmentAdapter2, true))
            .a(reader, customScalarAdapters)
        else -> break
      }
    }
    return PiSubmitVinMutation.Data(
        piSubmitVin = piSubmitVin
    )
  }
}
