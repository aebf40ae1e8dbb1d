package app.inspection.adapters

import app.inspection2.CreateSellerCounterOfferMutation.CreateSellerCounterOffer
import app.inspection2.CreateSellerCounterOfferMutation.Data
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object CreateSellerCounterOfferAdapter : b_2<Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "createSellerCounterOffer"
  )

  override fun a(reader: g_2, customScalarAdapters: j_2): Data {
    var createSellerCounterOffer: CreateSellerCounterOffer? = null
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // The nested object is non-null; its adapter handles the typename and fragment.
        0 -> createSellerCounterOffer = d_2.c(CounterOfferDataAdapter, true).a(reader, customScalarAdapters) 
        else -> break@loop
      }
    }
    // Throws if the response lacked "createSellerCounterOffer".
    return Data(
      createSellerCounterOffer = createSellerCounterOffer!!
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, `value`: Data) {
    writer.V0("createSellerCounterOffer")
    d_2.c(CounterOfferDataAdapter, true).b(writer, customScalarAdapters, value.createSellerCounterOffer)
  }
}
