/*
 * Reads and writes the RejectBuyerCounterOffer object of RejectBuyerCounterOfferMutation as its
 * __typename plus an inspection details fragment taken from the same JSON object. Reading makes
 * two passes: it takes the typename, then rewinds so CarInspectionAdapter can read every key.
 * Writing puts __typename and the fragment's fields into one object opened by the caller.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.RejectBuyerCounterOfferMutation
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CounterOfferTypenameAdapter : Adapter<RejectBuyerCounterOfferMutation.RejectBuyerCounterOffer> {
  @JvmField
  val fieldNames = listOf(
      "__typename"
  )

  /**
   * selectName returns 0 for __typename, and any other result ends the loop. If no __typename was
   * seen, typename!! throws a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectBuyerCounterOfferMutation.RejectBuyerCounterOffer {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    return RejectBuyerCounterOfferMutation.RejectBuyerCounterOffer(typename!!, inspectionDetailsFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectBuyerCounterOfferMutation.RejectBuyerCounterOffer) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields follow __typename inside the same open object, with no nesting of
    // their own.
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
