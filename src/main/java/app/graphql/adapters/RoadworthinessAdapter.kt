/*
 * Writes a VehicleConditionInput as eight name/value pairs into an object the caller has already
 * opened. Every key is written on every call, in the fixed order below. fromJson throws, so this
 * adapter can only serialise.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

import com.apollographql.apollo3.api.AnyAdapter
import vehicle.VehicleConditionInput

object RoadworthinessAdapter: Adapter<VehicleConditionInput> {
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
        // These calls set the key order of the emitted JSON, and each name must be followed by
        // exactly one value to keep the writer consistent.
        writer.name("isRoadworthy")
        // AnyAdapter chooses the JSON form from the value's runtime type, so a Boolean becomes
        // true or false without any schema check.
        AnyAdapter.toJson(writer, customScalarAdapters, value.isRoadworthy)
        writer.name("hasWarningLights")
        AnyAdapter.toJson(writer, customScalarAdapters,value.hasWarningLights)
        writer.name("isEngineOk")
        AnyAdapter.toJson(writer, customScalarAdapters,value.isEngineOk)
        writer.name("isGearboxOk")
        AnyAdapter.toJson(writer, customScalarAdapters,value.isGearboxOk)
        writer.name("isSteeringOk")
        AnyAdapter.toJson(writer, customScalarAdapters,value.isSteeringOk)
        writer.name("isSuspensionOk")
        AnyAdapter.toJson(writer, customScalarAdapters,value.isSuspensionOk)
        writer.name("areBrakesOk")
        AnyAdapter.toJson(writer, customScalarAdapters,value.areBrakesOk)
        writer.name("isAirConditioningOk")
        // This field is written directly as its rawValue string rather than through AnyAdapter.
        writer.value(value.isAirConditioningOk.rawValue)
    }
}
