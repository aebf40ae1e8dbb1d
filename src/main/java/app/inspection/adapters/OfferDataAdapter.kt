package app.inspection.adapters

import app.inspection2.PiSubmitEcodeMutation.PiSubmitEcode
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object OfferDataAdapter : b_2<PiSubmitEcode> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  /**
   * Reads "__typename" only, then rewinds so the fragment reader sees the whole object again.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2): PiSubmitEcode {
    var typename: String? = null
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.rewind()
    // Throws if "__typename" was absent.
    return PiSubmitEcode(
      typename = typename!!,
      inspectionDetailsFragment = CarInspectionAdapter.read(reader,customScalarAdapters)
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, `value`: PiSubmitEcode) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
