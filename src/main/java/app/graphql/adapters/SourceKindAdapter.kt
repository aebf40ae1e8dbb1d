package app.graphql.adapters

import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonReaders
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.ResponseAdapter
import vehicle.VehicleFileSource

object SourceKindAdapter : ResponseAdapter<VehicleFileSource> {
  /**
   * A string matching no rawValue becomes VehicleFileSource.UNKNOWN__ instead of throwing.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue -> VehicleFileSource.values().firstOrNull { it.rawValue == rawValue } ?: VehicleFileSource.UNKNOWN__ }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleFileSource
  ) {
    // UNKNOWN__ writes its own rawValue, not the string received.
    writer.value(value.rawValue)
  }
}
