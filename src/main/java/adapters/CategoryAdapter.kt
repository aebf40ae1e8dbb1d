/*
 * Maps InspectionActionName to and from its rawValue string on the wire, resolving incoming text
 * through safeValueOf.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.InspectionActionName

object CategoryAdapter : Adapter<InspectionActionName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionActionName {
    // The !! throws NullPointerException when the reader yields null, before any lookup happens.
    return InspectionActionName.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionActionName) {
    writer.value(value.rawValue)
  }
}
