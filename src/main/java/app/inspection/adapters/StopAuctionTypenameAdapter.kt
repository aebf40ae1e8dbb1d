/*
 * fromJson makes two passes over one JSON object. The first pass takes __typename, then
 * reader.rewind() returns to the start so CarInspectionAdapter can read the fragment fields,
 * including keys the first pass went over. toJson writes __typename followed by the fragment's
 * fields without opening an object, so it must be called inside one, as obj(true) in
 * StopCurrentAuctionAdapter does.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.StopAuctionMutation
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads EvaStopCurrentAuction for StopAuctionMutation as __typename plus the inspection
 * details fragment.
 */
object StopAuctionTypenameAdapter : Adapter<StopAuctionMutation.EvaStopCurrentAuction> {
  @JvmField
  val fieldNames = listOf(
      "__typename"
  )

  /**
   * A missing __typename leaves typename null, and the !! at the end throws a
   * NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StopAuctionMutation.EvaStopCurrentAuction {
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
    return StopAuctionMutation.EvaStopCurrentAuction(typename!!, inspectionDetailsFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StopAuctionMutation.EvaStopCurrentAuction) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
