/*
 * Maps the seller counter-offer mutation result between JSON and CreateSellerCounterOffer.
 * __typename is read first, then the whole object goes to CarInspectionAdapter for the inspection
 * fragment. Both directions handle only the fields, so the enclosing object is opened and closed
 * by a wrapper such as obj(true).
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.CreateSellerCounterOfferMutation.CreateSellerCounterOffer
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CounterOfferDataAdapter : Adapter<CreateSellerCounterOffer> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSellerCounterOffer {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Returns to the object's start so the fragment adapter rereads every field; this needs a
    // buffered reader, as obj(true) supplies.
    reader.rewind()
    return CreateSellerCounterOffer(
      typename = typename!!,
      inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader,customScalarAdapters)
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateSellerCounterOffer) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
