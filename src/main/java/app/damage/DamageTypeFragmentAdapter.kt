/*
 * Converts a damage-type object to and from DamageTypeFragment. fromJson collects five fields by
 * name, in any order, into nullable locals. translationKey and value are required, while the three
 * option lists may be absent or null and then stay null in the result. Each list uses its own item
 * adapter, wrapped as object, list and nullable. toJson writes all five names in a fixed order,
 * including the null lists.
 */
package app.damage

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import vehicle.damage.VehicleDamageType

object DamageTypeFragmentAdapter : Adapter<DamageTypeFragment> {
  val RESPONSE_NAMES: List<String> = listOf("translationKey", "value", "severities",
      "secondSeverities", "repairMethods")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DamageTypeFragment {
    var translationKey: String? = null
    var value: VehicleDamageType? = null
    var severities: List<DamageTypeFragment.Severity>? = null
    var secondSeverities: List<DamageTypeFragment.SecondSeverity>? = null
    var repairMethods: List<DamageTypeFragment.RepairMethod>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> translationKey = StringAdapter.fromJson(reader, customScalarAdapters)
        // A raw string with no matching VehicleDamageType rawValue becomes UNKNOWN__.
        1 -> value = reader.nextString()!!.let { rawValue -> VehicleDamageType.values().find { it.rawValue == rawValue } ?: VehicleDamageType.UNKNOWN__ }
        // The outer nullable wrapper lets the whole list be null; each item inside must still be
        // non-null.
        2 -> severities = VehicleOptionCAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        // This uses the same wrapping as severities, but with VehicleOptionBAdapter for each item.
        3 -> secondSeverities = VehicleOptionBAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        4 -> repairMethods = VehicleOptionAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only translationKey and value use !!. A field missing from the JSON, for example no
    // severities key, leaves that list null rather than failing.
    return DamageTypeFragment(
        translationKey = translationKey!!,
        value = value!!,
        severities = severities,
        secondSeverities = secondSeverities,
        repairMethods = repairMethods
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DamageTypeFragment) {
    writer.name("translationKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.translationKey)
    writer.name("value")
    writer.value(value.value.rawValue)
    writer.name("severities")
    // The nullable wrapper writes a JSON null for a null list, so the severities key is present in
    // the output either way.
    VehicleOptionCAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.severities)
    writer.name("secondSeverities")
    VehicleOptionBAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.secondSeverities)
    writer.name("repairMethods")
    VehicleOptionAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.repairMethods)
  }
}
