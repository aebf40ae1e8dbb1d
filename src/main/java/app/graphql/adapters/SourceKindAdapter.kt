/*
 * Maps VehicleFileSource to and from its raw string; MediaUrlAdapter uses it to write the source
 * field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleFileSource

object SourceKindAdapter : Adapter<VehicleFileSource> {
  /**
   * Searches values() for an exact rawValue match and returns UNKNOWN__ when nothing matches; a
   * null from nextString throws at the !! instead.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.nextString()!!.let { rawValue -> VehicleFileSource.values().firstOrNull { it.rawValue == rawValue } ?: VehicleFileSource.UNKNOWN__ }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleFileSource
  ) {
    writer.value(value.rawValue)
  }
}
