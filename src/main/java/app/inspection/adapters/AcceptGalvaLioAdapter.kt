package app.inspection.adapters

import app.inspection2.AcceptGalvaLioMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * The acceptGalvaLio field is required: reading throws when the response lacks it.
 */
object AcceptGalvaLioAdapter : b_2<AcceptGalvaLioMutation.Data> {
  val RESPONSE_NAMES = listOf("acceptGalvaLio")

  override fun b(writer: h_2, customScalarAdapters: j_2, value: AcceptGalvaLioMutation.Data) {
    writer.V0("acceptGalvaLio").also {
      d_2.c(FragmentDataAdapter, true)
          .b(writer, customScalarAdapters, value.acceptGalvaLio)
    }
  }

  override fun a(reader: g_2, customScalarAdapters: j_2): AcceptGalvaLioMutation.Data {
    var acceptGalvaLio: AcceptGalvaLioMutation.AcceptGalvaLio? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> acceptGalvaLio = d_2.c(FragmentDataAdapter, true)
            .a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! turns a missing acceptGalvaLio into an exception instead of a partial Data.
    return AcceptGalvaLioMutation.Data(
        acceptGalvaLio = acceptGalvaLio!!
    )
  }
}
