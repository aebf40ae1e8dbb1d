package app.inspection.adapters

import app.inspection2.RejectBuyerCounterOfferMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Adapter for the data of RejectBuyerCounterOfferMutation. It reads and writes the single field
 * rejectBuyerCounterOffer.
 */
object RejectCounterOfferAdapter : b_2<RejectBuyerCounterOfferMutation.Data> {
  @JvmField
  val fieldNames = listOf(
    "rejectBuyerCounterOffer"
  )

  override fun a(reader: g_2, customScalarAdapters: j_2): RejectBuyerCounterOfferMutation.Data {
    var rejectBuyerCounterOffer: RejectBuyerCounterOfferMutation.RejectBuyerCounterOffer? = null
    while (true) {
      // Any result from K0 other than 0 ends the read.
      when (reader.K0(fieldNames)) {
        0 -> rejectBuyerCounterOffer = d_2.c(CounterOfferTypenameAdapter, true).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when rejectBuyerCounterOffer never appeared in the input, so
    // this field is required.
    return RejectBuyerCounterOfferMutation.Data(rejectBuyerCounterOffer!!)
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: RejectBuyerCounterOfferMutation.Data) {
    writer.V0("rejectBuyerCounterOffer")
    d_2.c(CounterOfferTypenameAdapter, true).b(writer, customScalarAdapters, value.rejectBuyerCounterOffer)
  }
}
