/*
 * Converts a car-part object to and from CarPartFragment. fromJson reads fields by name, in any
 * order, into nullable locals and builds the fragment once the names run out. toJson writes the
 * three fields in a fixed order. Each damage type goes through DamageTypeAdapter wrapped as an
 * object, and the whole is handled as a list.
 */
package app.damage

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import vehicle.damage.VehicleDamagePart

object CarPartFragmentAdapter : Adapter<CarPartFragment> {
  val RESPONSE_NAMES: List<String> = listOf("value", "translationKey", "damageTypes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarPartFragment {
    var `value`: VehicleDamagePart? = null
    var translationKey: String? = null
    var damageTypes: List<CarPartFragment.DamageType>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A raw string that matches no VehicleDamagePart rawValue becomes UNKNOWN__ rather than
        // failing.
        0 -> `value` = reader.nextString()!!.let { rawValue -> VehicleDamagePart.values().find { it.rawValue == rawValue } ?: VehicleDamagePart.UNKNOWN__ }
        1 -> translationKey = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> damageTypes = DamageTypeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required, so any one missing from the JSON makes its !! throw.
    return CarPartFragment(
        value = `value`!!,
        translationKey = translationKey!!,
        damageTypes = damageTypes!!,
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarPartFragment) {
    writer.name("value")
    // The enum goes out as its rawValue string, the reverse of the lookup in fromJson.
    writer.value(value.value.rawValue)
    writer.name("translationKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.translationKey)
    writer.name("damageTypes")
    DamageTypeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.damageTypes)
  }
}
