/*
 * Converts VehicleEngineFragment to and from a JSON object of nine optional engine fields.
 * fromJson matches each key against RESPONSE_NAMES and dispatches on its index to the matching
 * adapter, leaving null any field whose key is absent, while toJson writes all nine names in list
 * order. Enum fields go through the enum adapters, the two decimal fields through the custom
 * scalar for DecimalType.decimalType, and engineList through EngineListAdapter wrapped as nullable
 * objects in a nullable list.
 */
package app.inspection9

import app.editor.CustomScalarReader
import app.enums.adapters.VehicleEngineEmissionNormAdapter
import app.enums.adapters.VehicleEngineFuelTypeAdapter
import app.vehicle3.DecimalType
import app.vehicle3.VehicleEngineEmissionNorm
import app.vehicle3.VehicleEngineFuelType
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object VehicleDetailsAdapter : Adapter<VehicleEngineFragment> {
  /**
   * The index of each name is its branch number in fromJson's when, so reordering or inserting
   * names must be matched there.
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
    // The loop ends on any selectName result outside 0..8; every field is nullable, so no key is
    // required, and a repeated key keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> emissionNorm = Adapters.nullable(VehicleEngineEmissionNormAdapter).fromJson(reader,
            customScalarAdapters)
        // Null is allowed at two levels: the whole list may be null, and so may each element.
        1 -> engineList =
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EngineListAdapter,
                true)))).fromJson(reader, customScalarAdapters)
        // The scalar comes back untyped and is cast to String?, so a non-null value of another
        // type throws ClassCastException.
        2 -> co2Emission = CustomScalarReader.read(customScalarAdapters, DecimalType.decimalType,
            reader, customScalarAdapters) as String?
        3 -> cubicCapacity = CustomScalarReader.read(customScalarAdapters,
            DecimalType.decimalType, reader, customScalarAdapters) as String?
        4 -> cylinder = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> hp = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> kw = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> fuelType = Adapters.nullable(VehicleEngineFuelTypeAdapter).fromJson(reader,
            customScalarAdapters)
        8 -> fuelTypeTranslationKey = Adapters.NullableStringAdapter.fromJson(reader,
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
    // Each name is written before its value, in RESPONSE_NAMES order, even when the value is null.
    writer.name("emissionNorm")
    Adapters.nullable(VehicleEngineEmissionNormAdapter).toJson(writer, customScalarAdapters,
        value.emissionNorm)
    writer.name("engineList")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EngineListAdapter,
        true)))).toJson(writer, customScalarAdapters, value.engineList)
    writer.name("co2Emission")
    // Writing looks up the response adapter for DecimalType.decimalType and wraps it as nullable,
    // while reading goes through CustomScalarReader; both key on the same scalar type.
    Adapters.nullable(customScalarAdapters.responseAdapterFor(DecimalType.decimalType)).toJson(writer,
        customScalarAdapters, value.co2Emission)
    writer.name("cubicCapacity")
    Adapters.nullable(customScalarAdapters.responseAdapterFor(DecimalType.decimalType)).toJson(writer,
        customScalarAdapters, value.cubicCapacity)
    writer.name("cylinder")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.cylinder)
    writer.name("hp")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.hp)
    writer.name("kw")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.kw)
    writer.name("fuelType")
    Adapters.nullable(VehicleEngineFuelTypeAdapter).toJson(writer, customScalarAdapters,
        value.fuelType)
    writer.name("fuelTypeTranslationKey")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.fuelTypeTranslationKey)
  }
}
