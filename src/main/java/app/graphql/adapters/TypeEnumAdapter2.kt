/*
 * Maps TransportStatus2 to and from its raw string, and strings that match no entry become
 * UNKNOWN__ rather than raising an error.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.TransportStatus2

object TypeEnumAdapter2 : Adapter<TransportStatus2> {
  /**
   * Does a linear, exact-match search over values() on each call; a null from nextString throws at
   * the !! before the search runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.nextString()!!.let { rawValue -> TransportStatus2.values().firstOrNull { it.rawValue == rawValue } ?: TransportStatus2.UNKNOWN__ }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TransportStatus2
  ) {
    writer.value(value.rawValue)
  }
}
