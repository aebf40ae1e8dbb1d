package app.inspection.adapters

import app.inspection2.RejectBuyerCounterOfferMutation
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads RejectBuyerCounterOffer as __typename plus the inspection details fragment parsed from the
 * same object.
 */
object CounterOfferTypenameAdapter : b_2<RejectBuyerCounterOfferMutation.RejectBuyerCounterOffer> {
  @JvmField
  val fieldNames = listOf(
      "__typename"
  )

  override fun a(reader: g_2, customScalarAdapters: j_2): RejectBuyerCounterOfferMutation.RejectBuyerCounterOffer {
    var typename: String? = null
    while (true) {
      when (reader.K0(fieldNames)) {
        // Any result from K0 other than 0 ends the first pass over the object.
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)
    // Throws NullPointerException if __typename never appeared, so RejectCounterOfferAdapter fails
    // on incomplete input.
    return RejectBuyerCounterOfferMutation.RejectBuyerCounterOffer(typename!!, inspectionDetailsFragment)
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: RejectBuyerCounterOfferMutation.RejectBuyerCounterOffer) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // The fragment fields follow __typename at the same object level.
    CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
