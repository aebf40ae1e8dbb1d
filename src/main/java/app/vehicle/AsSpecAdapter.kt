/*
 * Converts VehicleFragment.Engine, a __typename plus a vehicleEngineFragment, to and from one JSON
 * object. Reading takes __typename, rewinds, and lets VehicleEmissionAdapter parse the whole
 * object again. Writing puts __typename first and then VehicleEmissionAdapter's output on the same
 * writer.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AsSpecAdapter : Adapter<VehicleFragment.Engine> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleFragment.Engine {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // VehicleEmissionAdapter must start at the object's first field, which the loop above may have
    // passed.
    reader.rewind()
    val fragment = VehicleEmissionAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes !! throw here.
    return VehicleFragment.Engine(
      __typename = typename!!,
      vehicleEngineFragment = fragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleFragment.Engine,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    VehicleEmissionAdapter.toJson(writer, customScalarAdapters, value.vehicleEngineFragment)
  }
}
