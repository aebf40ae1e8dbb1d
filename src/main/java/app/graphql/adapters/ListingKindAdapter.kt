/*
 * Maps GalvaLioStatus2 to and from its raw string, and turns strings that match no entry into
 * UNKNOWN__ rather than failing.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.GalvaLioStatus2

object ListingKindAdapter : Adapter<GalvaLioStatus2> {
  /**
   * Does a linear, exact-match search over values(); a null from nextString throws at the !!
   * before the search runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.nextString()!!.let { rawValue -> GalvaLioStatus2.values().firstOrNull { it.rawValue == rawValue } ?: GalvaLioStatus2.UNKNOWN__ }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GalvaLioStatus2
  ) {
    writer.value(value.rawValue)
  }
}
