/*
 * Reads and writes an InspectionFieldsFragment made of an optional vehicle and an optional
 * galvaLio, using ImageAreaAdapter and GalvaLioAdapter2 respectively. Both are buffered with
 * obj(true), and neither method opens or closes the surrounding object.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.vehicle.InspectionFieldsFragment.GalvaLio
import app.vehicle.InspectionFieldsFragment.Vehicle
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object VehiclePriceAdapter {
  public val RESPONSE_NAMES: List<String> = listOf(
    "vehicle",
    "galvaLio"
  )

  /**
   * A key missing from the input leaves its field null, so an object with neither key gives an
   * InspectionFieldsFragment whose fields are both null.
   */
  public fun readVehiclePrice(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionFieldsFragment {
    var vehicle: Vehicle? = null
    var galvaLio: GalvaLio? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> vehicle = ImageAreaAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> galvaLio = GalvaLioAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return InspectionFieldsFragment(
      vehicle = vehicle,
      galvaLio = galvaLio)
  }

  /**
   * Writes vehicle and then galvaLio, writing null for an absent value rather than dropping the
   * key.
   */
  public fun writeVehiclePrice(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionFieldsFragment
  ) {
    writer.name("vehicle")
    ImageAreaAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.vehicle)

    writer.name("galvaLio")
    GalvaLioAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.galvaLio)
  }
}
