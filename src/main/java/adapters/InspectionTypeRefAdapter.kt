package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.InspectionTypeRef

/**
 * Maps InspectionTypeRef to and from its raw string value; a value the app does not list reads as UNKNOWN__.
 */
object InspectionTypeRefAdapter : Adapter<InspectionTypeRef> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionTypeRef {
    val rawValue = reader.nextString()!!
    return InspectionTypeRef.values().find { it.rawValue == rawValue } ?: InspectionTypeRef.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionTypeRef) {
    writer.value(value.rawValue)
  }
}
