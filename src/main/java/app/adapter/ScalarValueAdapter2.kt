/*
 * Serializes InspectionStatus as a JSON string. fromJson delegates the string-to-constant mapping
 * to InspectionStatus.fromRawValue, and toJson writes rawValue. QueryInputAdapter uses this
 * adapter for the elements of its status list.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.codes.InspectionStatus

object ScalarValueAdapter2 : Adapter<InspectionStatus> {
  /**
   * A null from nextString fails at !!, before fromRawValue is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionStatus {
          // reads the raw enum value as a string
          val rawValue = reader.nextString()!!
          return InspectionStatus.fromRawValue(rawValue)
      }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionStatus
  ) {
    writer.value(value.rawValue)
  }
}
