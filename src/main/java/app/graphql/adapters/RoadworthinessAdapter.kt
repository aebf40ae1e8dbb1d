package app.graphql.adapters

import vehicle.VehicleConditionInput

/**
 * Input-only adapter; it always writes all eight fields in this order.
 */
object RoadworthinessAdapter: ResponseAdapter<VehicleConditionInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VehicleConditionInput {
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleConditionInput
    ) {
        // The boolean-named fields go through AnyAdapter, so each is written as whatever runtime
        // type it holds.
        writer.name("isRoadworthy")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.isRoadworthy)
        writer.name("hasWarningLights")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters,value.hasWarningLights)
        writer.name("isEngineOk")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters,value.isEngineOk)
        writer.name("isGearboxOk")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters,value.isGearboxOk)
        writer.name("isSteeringOk")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters,value.isSteeringOk)
        writer.name("isSuspensionOk")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters,value.isSuspensionOk)
        writer.name("areBrakesOk")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters,value.areBrakesOk)
        writer.name("isAirConditioningOk")
        // This field, unlike the others, is an enum written as its raw string.
        writer.value(value.isAirConditioningOk.rawValue)
    }
}
