/*
 * Reads and writes the three optional string identifiers of a VehicleIdentifiersFragment, matching
 * names by their index in FIELD_NAMES.
 */
package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleIdentifiersAdapter : Adapter<VehicleIdentifiersFragment> {
  val FIELD_NAMES = listOf("licensePlate", "vin", "externalId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleIdentifiersFragment {
    var licensePlate: String? = null
    var vin: String? = null
    var externalId: String? = null
    while (true) {
      // Any of the three may be missing or null and then stays null; a name given twice keeps its
      // later value.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> licensePlate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For input {"vin":"X"} this gives licensePlate null, vin X and externalId null.
    return VehicleIdentifiersFragment(
        licensePlate = licensePlate,
        vin = vin,
        externalId = externalId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleIdentifiersFragment
  ) {
    // toJson writes all three keys even when null, so a round trip gives back the same three
    // names.
    writer.name("licensePlate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.licensePlate)
    writer.name("vin")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
    writer.name("externalId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
  }
}
