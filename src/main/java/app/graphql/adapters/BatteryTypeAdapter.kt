/*
 * Converts a PointOfInterestType to and from a JSON string. Reading hands the string to
 * safeValueOf, and writing emits the value's rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.PointOfInterestType

@Suppress("EnumValuesSoftDeprecate")
internal object BatteryTypeAdapter : Adapter<PointOfInterestType> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointOfInterestType {
    // The !! throws a NullPointerException when the reader yields null, so safeValueOf never
    // receives null.
    val rawValue = reader.nextString()!!
    return PointOfInterestType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointOfInterestType) {
    writer.value(value.rawValue)
  }
}
