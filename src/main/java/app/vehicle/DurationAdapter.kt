/*
 * Decodes and encodes an AuctionOptionFragment, whose two integer fields, id and duration, are
 * both required. read collects them by name and stops once selectName yields an index other than 0
 * or 1. write emits them in the same order. fromJson and toJson only forward to read and write.
 */
package app.vehicle

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DurationAdapter : Adapter<AuctionOptionFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "duration")

  public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuctionOptionFragment {
    var auctionId: Int? = null
    var duration: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> auctionId =
            IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> duration =
            IntAdapter.fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // For {"id": 5, "duration": 30} this gives id 5 and duration 30; if either key is missing, !!
    // throws a NullPointerException.
    return AuctionOptionFragment(
      id = auctionId!!,
      duration = duration!!
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuctionOptionFragment,
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("duration")
    IntAdapter.toJson(writer, customScalarAdapters,
        value.duration)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuctionOptionFragment =
      read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuctionOptionFragment,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
