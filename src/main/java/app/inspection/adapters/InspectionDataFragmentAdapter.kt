/*
 * Handles the EvaAcceptPrice result of EvaAcceptPriceMutation in both directions. It pairs a
 * __typename string with an inspection details fragment that CarInspectionAdapter reads and
 * writes.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.EvaAcceptPriceMutation
import app.vehicle.CarInspectionAdapter

@Suppress("UNCHECKED_CAST")
object InspectionDataFragmentAdapter : Adapter<EvaAcceptPriceMutation.EvaAcceptPrice> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EvaAcceptPriceMutation.EvaAcceptPrice {
    var typename: String? = null
    // Reads __typename while it is the current key; the first other key stops the loop.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // CarInspectionAdapter then parses the object from its first key, so keys the loop passed over
    // are still seen.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    return EvaAcceptPriceMutation.EvaAcceptPrice(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EvaAcceptPriceMutation.EvaAcceptPrice
  ) {
    // Fields go into the caller's open object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    CarInspectionAdapter.RESPONSE_NAMES
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
