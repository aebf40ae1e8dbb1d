/*
 * Writes a VehicleGardeRaInput as fields of a GraphQL input object. It writes only names and
 * values, so the caller must already have begun the enclosing JSON object and must end it
 * afterwards. Reading this type is refused.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import vehicle.DecimalTypes
import vehicle.VehicleGardeRaInput

/**
 * Writes VehicleGardeRaInput; area is always sent, while value and isNotMeasurable are sent
 * only when Present.
 */
object AreaInputAdapter : Adapter<VehicleGardeRaInput> {
    /**
     * Any attempt to decode this type from a response throws IllegalStateException.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VehicleGardeRaInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleGardeRaInput
    ) {
        with(writer) {
            name("area")
            // The property reference only scopes the run block. The text written is the enum's
            // rawValue, which is the string AreaEnumAdapter2 matches when reading a GardeRaArea.
            value.area::rawValue.run { writer.value(value.area.rawValue) }

            // Handle value (Optional Decimal)
            if (value.value is Optional.Present) {
                name("value")
                // The Decimal scalar adapter is looked up from customScalarAdapters on each call
                // and typed as String. nullable() lets Present(null) write a JSON null, and
                // present() unwraps the Optional before delegating.
                customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable()
                    .present().toJson(
                        this, customScalarAdapters, value.value
                    )
            }

            // Handle isNotMeasurable (Optional Boolean?)
            if (value.isNotMeasurable is Optional.Present) {
                name("isNotMeasurable")
                // Present(true) writes true and Present(null) writes null after the key, whereas
                // Absent leaves the key out entirely.
                NullableBooleanAdapter.present().toJson(
                    this, customScalarAdapters, value.isNotMeasurable
                )
            }
        }
    }
}
