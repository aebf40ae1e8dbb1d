package app.vehicle

import app.graphql.adapters.RimTypeAdapter
import vehicle.Trinary

/**
 * Despite its name, the result is a PiVehicleConditionFragment of six condition flags.
 */
object MechanicalChecksAdapter : ResponseAdapter<PiVehicleConditionFragment> {
  /**
   * Indices 0 to 5 in readFrom follow this order; reordering the list changes which field each
   * value lands in.
   */
  val MECHANICAL_CHECKS_FIELDS: List<String> = listOf(
    "isEngineOk",
    "isGearboxOk",
    "isSteeringOk",
    "isSuspensionOk",
    "areBrakesOk",
    "isAirConditioningOk"
  )

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PiVehicleConditionFragment = readFrom(reader, customScalarAdapters)

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PiVehicleConditionFragment,
  ) = writeTo(writer, customScalarAdapters, value)

  /**
   * Missing keys stay null; no field is required, so a partial object never fails here.
   */
  fun readFrom(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PiVehicleConditionFragment {
    var isEngineOk: Boolean? = null
    var isGearboxOk: Boolean? = null
    var isSteeringOk: Boolean? = null
    var isSuspensionOk: Boolean? = null
    var areBrakesOk: Boolean? = null
    var isAirConditioningOk: Trinary? = null
    while (true) {
      when (reader.selectName(MECHANICAL_CHECKS_FIELDS)) {
        0 -> isEngineOk = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> isGearboxOk = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> isSteeringOk = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> isSuspensionOk = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> areBrakesOk = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // This field is a Trinary, not a Boolean, and is read and written through RimTypeAdapter.
        5 -> isAirConditioningOk = Adapters.nullable(RimTypeAdapter).fromJson(reader,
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

  /**
   * Writes all six keys in list order, nulls included, so the output keeps the same shape as the
   * input.
   */
  fun writeTo(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PiVehicleConditionFragment,
  ) {
    writer.name("isEngineOk")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEngineOk)
    writer.name("isGearboxOk")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGearboxOk)
    writer.name("isSteeringOk")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSteeringOk)
    writer.name("isSuspensionOk")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSuspensionOk)
    writer.name("areBrakesOk")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.areBrakesOk)
    writer.name("isAirConditioningOk")
    Adapters.nullable(RimTypeAdapter).toJson(writer, customScalarAdapters,
        value.isAirConditioningOk)
  }
}
