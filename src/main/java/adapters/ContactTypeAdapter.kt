package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CountryCode
/**
 * Maps the CountryCode enum to and from the raw string carried on the wire.
 */
object ContactTypeAdapter : Adapter<CountryCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCode {
    return CountryCode.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryCode) {
    writer.value(value.rawValue)
  }
}
