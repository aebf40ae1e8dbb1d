package app.graphql.adapters

import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonReaders
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.ResponseAdapter
import vehicle.LicensePlateType

object StatusEnumAdapter : ResponseAdapter<LicensePlateType> {
  /**
   * An unmatched string maps to LicensePlateType.UNKNOWN__, so new server values still read.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue -> LicensePlateType.values().firstOrNull { it.rawValue == rawValue } ?: LicensePlateType.UNKNOWN__ }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: LicensePlateType
  ) {
    // UNKNOWN__ writes its own rawValue, not the original string.
    writer.value(value.rawValue)
  }
}
