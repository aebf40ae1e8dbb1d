/*
 * Reads and writes the add-to-auction item as one JSON object holding "__typename" plus the fields
 * of an inspection details fragment. fromJson picks out the typename, rewinds, and lets
 * CarInspectionAdapter read the same object again. The rewind needs a buffered reader, which
 * EvaAddToAuctionAdapter supplies by wrapping this adapter in obj(true).
 */
package app.inspection.adapters

import app.inspection2.EvaAddToAuto1AuctionMutation.EvaAddToAuctionItem
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DorriRexTypenameAdapter : Adapter<EvaAddToAuctionItem> {
  /**
   * Position 0 matches the only branch in fromJson, and the loop stops on any other result from
   * selectName.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): EvaAddToAuctionItem {
    var typeName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    // typeName!! throws NullPointerException when the object had no "__typename" field.
    return EvaAddToAuctionItem(
      typeName = typeName!!,
      inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EvaAddToAuctionItem,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    // No obj() is used here, so the fragment's output goes into the object that already holds
    // "__typename".
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
