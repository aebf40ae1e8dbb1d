/*
 * Converts PiVehicleConditionFragment to and from a JSON object's six mechanical check fields.
 * Five are nullable booleans read with NullableBooleanAdapter, and isAirConditioningOk, a Trinary,
 * is read with RimTypeAdapter wrapped in nullable(). fromJson and toJson only forward to readFrom
 * and writeTo. Every field is optional, so a missing name just leaves that field null.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapters.RimTypeAdapter
import vehicle.Trinary

object MechanicalChecksAdapter : Adapter<PiVehicleConditionFragment> {
  /**
   * Indices 0 to 5 returned by selectName follow this order and match the branches in readFrom;
   * inserting a name shifts every later branch.
   */
  val MECHANICAL_CHECKS_FIELDS: List<String> = listOf(
    "isEngineOk",
    "isGearboxOk",
    "isSteeringOk",
    "isSuspensionOk",
    "areBrakesOk",
    "isAirConditioningOk"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PiVehicleConditionFragment = readFrom(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PiVehicleConditionFragment,
  ) = writeTo(writer, customScalarAdapters, value)

  fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PiVehicleConditionFragment {
    var isEngineOk: Boolean? = null
    var isGearboxOk: Boolean? = null
    var isSteeringOk: Boolean? = null
    var isSuspensionOk: Boolean? = null
    var areBrakesOk: Boolean? = null
    var isAirConditioningOk: Trinary? = null
    // Reads until selectName finds no further listed name, then builds the fragment from whatever
    // was seen. An empty object {} gives a fragment whose six fields are all null, and a repeated
    // name keeps its last value.
    while (true) {
      when (reader.selectName(MECHANICAL_CHECKS_FIELDS)) {
        0 -> isEngineOk = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> isGearboxOk = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> isSteeringOk = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> isSuspensionOk = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> areBrakesOk = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // nullable() passes a JSON null through as Kotlin null and hands any other value to
        // RimTypeAdapter.
        5 -> isAirConditioningOk = RimTypeAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> return PiVehicleConditionFragment(
            isEngineOk = isEngineOk,
            isGearboxOk = isGearboxOk,
            isSteeringOk = isSteeringOk,
            isSuspensionOk = isSuspensionOk,
            areBrakesOk = areBrakesOk,
            isAirConditioningOk = isAirConditioningOk
        )
      }
    }
  }

  fun writeTo(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PiVehicleConditionFragment,
  ) {
    // All six names are written in the list's order even when their values are null, so the output
    // always carries the full set.
    writer.name("isEngineOk")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEngineOk)
    writer.name("isGearboxOk")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGearboxOk)
    writer.name("isSteeringOk")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSteeringOk)
    writer.name("isSuspensionOk")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSuspensionOk)
    writer.name("areBrakesOk")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.areBrakesOk)
    writer.name("isAirConditioningOk")
    RimTypeAdapter.nullable().toJson(writer, customScalarAdapters,
        value.isAirConditioningOk)
  }
}
