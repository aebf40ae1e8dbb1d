/*
 * Converts a VehicleIdentifiersFragment to and from a JSON object with three optional string
 * identifiers. fromJson and toJson forward to read and write. read fills one local per key and
 * builds the fragment once the object's keys run out. write emits all three keys in the fixed
 * fieldNames order.
 */
package app.vehicle

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleIdentifiersAdapter : Adapter<VehicleIdentifiersFragment> {
  val fieldNames = listOf("licensePlate",
      "vin",
      "externalId")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleIdentifiersFragment {
    var licensePlate: String? = null
    var vin: String? = null
    var externalId: String? = null
    // Every key is optional. For example, {"vin": "ABC"} yields licensePlate null, vin "ABC" and
    // externalId null.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> licensePlate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are positional, so this call depends on the constructor declaring
    // licensePlate, vin and externalId in that order.
    return VehicleIdentifiersFragment(licensePlate, vin, externalId)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleIdentifiersFragment,
  ) {
    // A null identifier is still written under its name as JSON null, so the output always has all
    // three keys.
    writer.name("licensePlate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.licensePlate)
    writer.name("vin")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
    writer.name("externalId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleIdentifiersFragment = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleIdentifiersFragment,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
