/*
 * Reads and writes VehicleCondition as a JSON string. Decoding passes the string to
 * VehicleCondition.fromRawValue, and encoding writes the constant's rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleCondition

object EnumStringAdapter : Adapter<VehicleCondition> {
    /**
     * What happens with a string that matches no constant is decided inside fromRawValue, not
     * here. A null token throws at the !! assertion.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VehicleCondition = VehicleCondition.fromRawValue(
        reader.nextString()!!
    )

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleCondition
    ) {
        writer.value(value.rawValue)
    }
}
