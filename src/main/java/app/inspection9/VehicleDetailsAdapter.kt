package app.inspection9

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.enums.adapters.VehicleEngineEmissionNormAdapter
import app.enums.adapters.VehicleEngineFuelTypeAdapter
import app.vehicle3.DecimalType
import app.vehicle3.VehicleEngineEmissionNorm
import app.vehicle3.VehicleEngineFuelType

object VehicleDetailsAdapter : Adapter<VehicleEngineFragment> {
  /**
   * Order matters: selectName returns the index of the matched name in this list, and the when
   * branches in fromJson are keyed to those indices.
   */
  private val RESPONSE_NAMES = listOf(
      "emissionNorm",
      "engineList",
      "co2Emission",
      "cubicCapacity",
      "cylinder",
      "hp",
      "kw",
      "fuelType",
      "fuelTypeTranslationKey"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleEngineFragment {
    var emissionNorm: VehicleEngineEmissionNorm? = null
    var engineList: List<VehicleEngineFragment.EngineList?>? = null
    var co2Emission: String? = null
    var cubicCapacity: String? = null
    var cylinder: Int? = null
    var hp: Int? = null
    var kw: Int? = null
    var fuelType: VehicleEngineFuelType? = null
    var fuelTypeTranslationKey: String? = null
    // Fields may arrive in any order; any name not in RESPONSE_NAMES ends the loop, and fields
    // never seen stay null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> emissionNorm = VehicleEngineEmissionNormAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        // The list itself and each element may be null; elements are read as objects by
        // EngineListAdapter.
        1 -> engineList =
            EngineListAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // Both decimal fields are read through the registered decimal scalar adapter and cast to
        // String, so that adapter must produce strings or the cast throws.
        2 -> co2Emission = customScalarAdapters.responseAdapterFor<Any>(DecimalType.decimalType).nullable().fromJson(reader, customScalarAdapters) as String?
        3 -> cubicCapacity = customScalarAdapters.responseAdapterFor<Any>(DecimalType.decimalType).nullable().fromJson(reader, customScalarAdapters) as String?
        4 -> cylinder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> hp = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> kw = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> fuelType = VehicleEngineFuelTypeAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        8 -> fuelTypeTranslationKey = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return VehicleEngineFragment(
        emissionNorm = emissionNorm,
        engineList = engineList,
        co2Emission = co2Emission,
        cubicCapacity = cubicCapacity,
        cylinder = cylinder,
        hp = hp,
        kw = kw,
        fuelType = fuelType,
        fuelTypeTranslationKey = fuelTypeTranslationKey,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleEngineFragment,
  ) {
    // Every field is written, including nulls, so a round trip through fromJson keeps all nine
    // keys.
    writer.name("emissionNorm")
    VehicleEngineEmissionNormAdapter.nullable().toJson(writer, customScalarAdapters,
        value.emissionNorm)
    writer.name("engineList")
    EngineListAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.engineList)
    writer.name("co2Emission")
    // Uses the same decimal scalar adapter as fromJson, which keeps the written form symmetric
    // with the read form.
    customScalarAdapters.responseAdapterFor(DecimalType.decimalType).nullable().toJson(writer,
        customScalarAdapters, value.co2Emission)
    writer.name("cubicCapacity")
    customScalarAdapters.responseAdapterFor(DecimalType.decimalType).nullable().toJson(writer,
        customScalarAdapters, value.cubicCapacity)
    writer.name("cylinder")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.cylinder)
    writer.name("hp")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.hp)
    writer.name("kw")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.kw)
    writer.name("fuelType")
    VehicleEngineFuelTypeAdapter.nullable().toJson(writer, customScalarAdapters,
        value.fuelType)
    writer.name("fuelTypeTranslationKey")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.fuelTypeTranslationKey)
  }
}
