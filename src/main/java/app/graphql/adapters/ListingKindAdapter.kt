package app.graphql.adapters

import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonReaders
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.ResponseAdapter
import vehicle.GalvaLioStatus2

object ListingKindAdapter : ResponseAdapter<GalvaLioStatus2> {
  /**
   * A string matching no rawValue maps to UNKNOWN__ instead of throwing, so new server values
   * still read.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue -> GalvaLioStatus2.values().firstOrNull { it.rawValue == rawValue } ?: GalvaLioStatus2.UNKNOWN__ }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: GalvaLioStatus2
  ) {
    // Writes rawValue; UNKNOWN__ is written with its own rawValue, not the string first read.
    writer.value(value.rawValue)
  }
}
