/*
 * Reads and writes the Data of RejectBuyerCounterOfferMutation. Its one required key,
 * rejectBuyerCounterOffer, holds an object handled by CounterOfferTypenameAdapter.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import app.inspection2.RejectBuyerCounterOfferMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RejectCounterOfferAdapter : Adapter<RejectBuyerCounterOfferMutation.Data> {
  @JvmField
  val fieldNames = listOf(
    "rejectBuyerCounterOffer"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectBuyerCounterOfferMutation.Data {
    var rejectBuyerCounterOffer: RejectBuyerCounterOfferMutation.RejectBuyerCounterOffer? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj(true) buffers the object, which CounterOfferTypenameAdapter needs because it rewinds
        // to read its fragment after the typename. There is no nullable() here, so the value is
        // expected to be an object rather than JSON null.
        0 -> rejectBuyerCounterOffer = CounterOfferTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without the key leaves the local null, and !! then throws a NullPointerException.
    return RejectBuyerCounterOfferMutation.Data(rejectBuyerCounterOffer!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectBuyerCounterOfferMutation.Data) {
    writer.name("rejectBuyerCounterOffer")
    CounterOfferTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.rejectBuyerCounterOffer)
  }
}
