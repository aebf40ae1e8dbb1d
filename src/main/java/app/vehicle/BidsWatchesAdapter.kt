/*
 * Reads and writes a CarStatisticsFragment's two optional counts, bids and watches, as fields of a
 * JSON object the caller has already opened.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BidsWatchesAdapter : Adapter<CarStatisticsFragment> {
  val fieldNames: List<String> = listOf(
    "bids",
    "watches"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarStatisticsFragment {
    var bids: Int? = null
    var watches: Int? = null
    // The loop stops at the first selectName result outside 0..1. A key that never appears leaves
    // its count null, so {"watches": 5} gives bids = null and watches = 5.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> bids = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> watches = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CarStatisticsFragment(
      bids = bids,
      watches = watches
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarStatisticsFragment) {
    writer.name("bids")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.bids)
    
    // Both keys are always written, with JSON null for an absent count.
    writer.name("watches")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.watches)
  }
}
