/*
 * Sits at the top of the damage parsing chain. fromJson reads area and carParts by name and hands
 * each carParts item to CarPartAdapter, which in turn reaches CarPartFragmentAdapter and
 * DamageTypeAdapter. toJson writes area as its raw string and then the car-part list.
 */
package app.damage

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import vehicle.damage.VehicleDamageArea

object DamageAreaFragmentAdapter : Adapter<DamageAreaFragment> {
  val RESPONSE_NAMES: List<String> = listOf("area", "carParts")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DamageAreaFragment {
    var area: VehicleDamageArea? = null
    var carParts: List<DamageAreaFragment.CarPart>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An area string that matches no VehicleDamageArea rawValue becomes UNKNOWN__ instead of
        // failing.
        0 -> area = reader.nextString()!!.let { rawValue -> VehicleDamageArea.values().find { it.rawValue == rawValue } ?: VehicleDamageArea.UNKNOWN__ }
        1 -> carParts = CarPartAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so a missing area or carParts makes !! throw.
    return DamageAreaFragment(
        area = area!!,
        carParts = carParts!!
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DamageAreaFragment) {
    writer.name("area")
    writer.value(value.area.rawValue)
    writer.name("carParts")
    CarPartAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.carParts)
  }
}
