/*
 * Writes an AccidentInput as input-object fields. repairStatus goes out as its enum rawValue and
 * isRepairCostsAvailable as a boolean on every call, then repairCost only when Present, through
 * the Decimal scalar adapter from customScalarAdapters. Decoding throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import vehicle.AccidentInput
import vehicle.DecimalTypes

object RepairInfoAdapter : Adapter<AccidentInput> {
    /**
     * This input type cannot be read, so any decode attempt throws IllegalStateException.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AccidentInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccidentInput,
    ) {
        with(writer) {
            name("repairStatus")
            // The enum is written as its raw string directly, without going through an enum
            // adapter.
            writer.value(value.repairStatus.rawValue)

            name("isRepairCostsAvailable")
            // This call does not check isRepairCostsAvailable against repairCost; both are written
            // exactly as given.
            BooleanAdapter.toJson(
                this, customScalarAdapters, value.isRepairCostsAvailable
            )

            // Add repairCost if present
            if (value.repairCost is Optional.Present) {
                name("repairCost")
                // The Decimal adapter is resolved on each call and typed as String. nullable()
                // lets Present(null) write JSON null, and present() unwraps the Optional before
                // delegating.
                customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable()
                    .present().toJson(this, customScalarAdapters, value.repairCost)
            }
        }
    }
}
