/*
 * Maps three optional string identifiers between JSON and VehicleIdentifiersFragment. fromJson and
 * toJson delegate to read and write. read takes the keys in any order and leaves absent ones null.
 * write emits all three keys in a fixed order inside an object the caller must already have
 * opened.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

public object VehicleIdentifiersAdapter : Adapter<VehicleIdentifiersFragment> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "licensePlate",
    "vin",
    "externalId"
  )

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): VehicleIdentifiersFragment = read(reader, customScalarAdapters)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleIdentifiersFragment
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleIdentifiersFragment {
    var licensePlate: String? = null
    var vin: String? = null
    var externalId: String? = null

    // Each loop pass reads one recognised name and its value; a selectName result other than 0, 1
    // or 2 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> licensePlate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VehicleIdentifiersFragment(
      licensePlate = licensePlate,
      vin = vin,
      externalId = externalId
    )
  }

  /**
   * For a fragment with only vin set to "X", this writes licensePlate null, vin "X" and externalId
   * null, so reading that output back gives an equal fragment.
   */
  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleIdentifiersFragment
  ) {
    writer.name("licensePlate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.licensePlate)
    writer.name("vin")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
    writer.name("externalId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
  }
}
