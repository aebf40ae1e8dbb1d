package app.graphql.adapters

import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonReaders
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.ResponseAdapter
import vehicle.TransportStatus2

object TypeEnumAdapter2 : ResponseAdapter<TransportStatus2> {
  /**
   * A string matching no rawValue becomes UNKNOWN__ instead of throwing.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue -> TransportStatus2.values().firstOrNull { it.rawValue == rawValue } ?: TransportStatus2.UNKNOWN__ }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: TransportStatus2
  ) {
    // UNKNOWN__ writes its own rawValue, not the string originally read.
    writer.value(value.rawValue)
  }
}
