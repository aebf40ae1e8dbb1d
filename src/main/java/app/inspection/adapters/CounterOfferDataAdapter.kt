package app.inspection.adapters

import app.inspection2.CreateSellerCounterOfferMutation.CreateSellerCounterOffer
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object CounterOfferDataAdapter : b_2<CreateSellerCounterOffer> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  /**
   * Only "__typename" is read here; the loop stops at the first unmatched field.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2): CreateSellerCounterOffer {
    var typename: String? = null
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinds so the fragment adapter rereads the same object from its start, including fields
    // skipped above.
    reader.rewind()
    // Fails with a null-pointer error if the response carried no "__typename".
    return CreateSellerCounterOffer(
      typename = typename!!,
      inspectionDetailsFragment = CarInspectionAdapter.read(reader,customScalarAdapters)
    )
  }

  /**
   * Writes the typename, then lets the fragment adapter add its own fields to the same object.
   */
  override fun b(writer: h_2, customScalarAdapters: j_2, `value`: CreateSellerCounterOffer) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
