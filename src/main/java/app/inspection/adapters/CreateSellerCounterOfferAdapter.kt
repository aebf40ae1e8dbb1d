/*
 * Reads and writes the data root of the seller counter-offer mutation, whose one field
 * createSellerCounterOffer is handed to CounterOfferDataAdapter. Wrapping that adapter with
 * obj(true) opens, closes and buffers the nested object, which lets the inner adapter rewind and
 * read the fields twice.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import app.inspection2.CreateSellerCounterOfferMutation.CreateSellerCounterOffer
import app.inspection2.CreateSellerCounterOfferMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateSellerCounterOfferAdapter : Adapter<Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "createSellerCounterOffer"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var createSellerCounterOffer: CreateSellerCounterOffer? = null
    // The loop ends when selectName returns no index of RESPONSE_NAMES.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createSellerCounterOffer = CounterOfferDataAdapter.obj(true).fromJson(reader, customScalarAdapters) 
        else -> break@loop
      }
    }
    // A response lacking createSellerCounterOffer fails at the !! below.
    return Data(
      createSellerCounterOffer = createSellerCounterOffer!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
    writer.name("createSellerCounterOffer")
    CounterOfferDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.createSellerCounterOffer)
  }
}
