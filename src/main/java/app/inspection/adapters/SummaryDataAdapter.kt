package app.inspection.adapters

import app.inspection2.EvaAcceptSpecificBidMutation.EvaAcceptSpecificBid
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object SummaryDataAdapter : b_2<EvaAcceptSpecificBid> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  /**
   * Only "__typename" is picked out; rewinding afterwards lets the fragment adapter reread
   * everything.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2): EvaAcceptSpecificBid {
    var typename: String? = null
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.rewind()
    // Throws when "__typename" was not present.
    return EvaAcceptSpecificBid(
      typename = typename!!,
      inspectionDetailsFragment = CarInspectionAdapter.read(reader,customScalarAdapters)
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, `value`: EvaAcceptSpecificBid) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
