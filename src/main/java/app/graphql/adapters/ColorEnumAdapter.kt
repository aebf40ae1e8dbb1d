package app.graphql.adapters

import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonReaders
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.ResponseAdapter
import vehicle.InspectionAction

object ColorEnumAdapter : ResponseAdapter<InspectionAction> {
  /**
   * An unmatched string maps to InspectionAction.UNKNOWN__, so new server values still read.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue -> InspectionAction.values().firstOrNull { it.rawValue == rawValue } ?: InspectionAction.UNKNOWN__ }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionAction
  ) {
    // UNKNOWN__ is written with its own rawValue, not the string received.
    writer.value(value.rawValue)
  }
}
