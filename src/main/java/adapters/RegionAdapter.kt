/*
 * Converts LicensePlateType between the enum and the rawValue string in JSON, resolving reads
 * through safeValueOf.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.LicensePlateType

object RegionAdapter : Adapter<LicensePlateType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LicensePlateType {
    // The !! turns a null token result into NullPointerException.
    return LicensePlateType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LicensePlateType) {
    // Writes the value only.
    writer.value(value.rawValue)
  }
}
