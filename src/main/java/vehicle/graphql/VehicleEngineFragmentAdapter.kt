/*
 * Converts a vehicle's engine data between JSON and VehicleEngineFragment. fromJson reads the nine
 * fields in any order and passes each to its adapter: engineList items go to EngineListAdapter,
 * the two decimal fields to the custom scalar adapter registered for DecimalType, and emissionNorm
 * and fuelType to TypeAdapter2 and SourceAdapter. obj(true) buffers each engine object, which
 * EngineListAdapter's rewind depends on. toJson writes all nine fields back through the same
 * adapter chains.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adapters.SourceAdapter
import adapters.TypeAdapter2
import app.vehicle2.DecimalType
import app.vehicle2.VehicleEngineEmissionNorm
import app.vehicle2.VehicleEngineFuelType
object VehicleEngineFragmentAdapter : Adapter<VehicleEngineFragment> {
  /**
   * selectName reports the position in this list, so index 1 is engineList and index 7 is
   * fuelType; the when branches in fromJson rely on this exact order.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "emissionNorm",
    "engineList",
    "co2Emission",
    "cubicCapacity",
    "cylinder",
    "hp",
    "kw",
    "fuelType",
    "fuelTypeTranslationKey",
  )

  /**
   * Each index from selectName maps to a position in RESPONSE_NAMES; any other result ends the loop, and
   * omitted fields stay null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleEngineFragment {
    var __emissionNorm: VehicleEngineEmissionNorm? = null
    var __engineList: List<VehicleEngineFragment.EngineList?>? = null
    var __co2Emission: String? = null
    var __cubicCapacity: String? = null
    var __cylinder: Int? = null
    var __hp: Int? = null
    var __kw: Int? = null
    var __fuelType: VehicleEngineFuelType? = null
    var __fuelTypeTranslationKey: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __emissionNorm = TypeAdapter2.nullable().fromJson(reader, customScalarAdapters)
        // The wrapping mirrors the schema shape: a nullable list of nullable EngineList objects,
        // each read by EngineListAdapter with the true flag passed to obj().
        1 -> __engineList = EngineListAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // co2Emission and cubicCapacity use whatever adapter customScalarAdapters holds for
        // DecimalType.type, which yields a String; nullable() turns a JSON null into null without
        // reaching that adapter.
        2 -> __co2Emission = customScalarAdapters.responseAdapterFor<String>(DecimalType.type).nullable().fromJson(reader, customScalarAdapters)
        3 -> __cubicCapacity = customScalarAdapters.responseAdapterFor<String>(DecimalType.type).nullable().fromJson(reader, customScalarAdapters)
        // cylinder, hp and kw are read as plain nullable ints, with no conversion between them.
        4 -> __cylinder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> __hp = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> __kw = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> __fuelType = SourceAdapter.nullable().fromJson(reader, customScalarAdapters)
        8 -> __fuelTypeTranslationKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VehicleEngineFragment(
      emissionNorm = __emissionNorm,
      engineList = __engineList,
      co2Emission = __co2Emission,
      cubicCapacity = __cubicCapacity,
      cylinder = __cylinder,
      hp = __hp,
      kw = __kw,
      fuelType = __fuelType,
      fuelTypeTranslationKey = __fuelTypeTranslationKey
    )
  }

  /**
   * Null fields are written as explicit JSON nulls, so every call emits all nine keys in
   * RESPONSE_NAMES order; the writer must already be inside an object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleEngineFragment,
  ) {
    writer.name("emissionNorm")
    TypeAdapter2.nullable().toJson(writer, customScalarAdapters, value.emissionNorm)
    writer.name("engineList")
    // On writing, obj() wraps each entry in its own object, so EngineListAdapter and
    // IsOriginalAdapter add their keys inside it; a null entry or a null list is written as JSON
    // null.
    EngineListAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.engineList)
    writer.name("co2Emission")
    customScalarAdapters.responseAdapterFor<String>(DecimalType.type).nullable().toJson(writer, customScalarAdapters,
        value.co2Emission)
    writer.name("cubicCapacity")
    customScalarAdapters.responseAdapterFor<String>(DecimalType.type).nullable().toJson(writer, customScalarAdapters,
        value.cubicCapacity)
    writer.name("cylinder")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.cylinder)
    writer.name("hp")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.hp)
    writer.name("kw")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.kw)
    writer.name("fuelType")
    SourceAdapter.nullable().toJson(writer, customScalarAdapters, value.fuelType)
    writer.name("fuelTypeTranslationKey")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fuelTypeTranslationKey)
  }
}
