/*
 * Converts the EvaSubmitToDirectAuctionResult of EvaSubmitToDirectAuctionMutation.
 * SubmitToDirectAuctionMutationAdapter calls it through obj(true), whose buffering makes the
 * rewind in fromJson possible.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.EvaSubmitToDirectAuctionMutation
import app.vehicle.CarInspectionAdapter

@Suppress("UNCHECKED_CAST")
object PiSubmitDataFragmentAdapter :
    Adapter<EvaSubmitToDirectAuctionMutation.EvaSubmitToDirectAuctionResult> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EvaSubmitToDirectAuctionMutation.EvaSubmitToDirectAuctionResult {
    var typename: String? = null
    // Collects __typename while it is the current key. The first other key exits the loop; if none
    // was read, typename stays null and the !! throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Returns to the start of the object so CarInspectionAdapter can parse every key into the
    // inspection details fragment.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    return EvaSubmitToDirectAuctionMutation.EvaSubmitToDirectAuctionResult(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EvaSubmitToDirectAuctionMutation.EvaSubmitToDirectAuctionResult
  ) {
    // The enclosing object comes from the obj wrapper; this only writes fields into it.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    CarInspectionAdapter.RESPONSE_NAMES
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
