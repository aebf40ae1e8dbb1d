package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Wraps an PriviVio: only "__typename" is read here, and the rest of the object is handed to
 * OfferDatesAdapter.
 */
object PriceSummaryAdapter : b_2<PriviVio> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun a(reader: g_2, customScalarAdapters: j_2): PriviVio {
    var typename: String? = null
    while (true) {
      // The loop ends at the first index that is not 0, so the typename must be present before the
      // fragment is read.
      when (reader.K0(RESPONSE_FIELDS)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val offerDates = OfferDatesAdapter.readFrom(reader, customScalarAdapters)
    return PriviVio(
      typename = typename!!,
      priviVioFragment = offerDates
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: PriviVio) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // This value is never used; only the call below writes the fragment fields.
    val responseFields = OfferDatesAdapter.OFFER_DATES_FIELDS
    OfferDatesAdapter.writeTo(writer, customScalarAdapters, value.priviVioFragment)
  }
}
