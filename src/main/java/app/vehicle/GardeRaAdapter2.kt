/*
 * Reads and writes the single "gardeRa" key of VehiclePaintThicknesses. Each element goes through
 * VehicleDetailsAdapter3, wrapped as obj(true), then nullable, then list, then nullable. As a
 * result, both the whole list and each entry in it may be null.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.vehicle.VehiclePaintThicknesses.GardeRa as GardeRaFragment

object GardeRaAdapter2 : Adapter<VehiclePaintThicknesses> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehiclePaintThicknesses {

    var __gardeRa : List<GardeRaFragment?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrappers apply from the inside out: obj and the first nullable handle each element,
        // list handles the array, and the last nullable allows a JSON null for the whole field.
        0 -> __gardeRa =
            VehicleDetailsAdapter3.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VehiclePaintThicknesses(
      gardeRa = __gardeRa
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehiclePaintThicknesses
  ) {
    writer.name("gardeRa")
    VehicleDetailsAdapter3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.gardeRa)
  }

  /**
   * With only one name here, every index except 0 ends the read loop.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "gardeRa"
  )
}
