/*
 * Writes the variables of GetMainTypeDetailsQuery as fields of a JSON object that the caller has
 * opened and will close.
 */
package api.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import app.graphql.operations.GetMainTypeDetailsQuery
object VehicleDetailsInputAdapter {
    fun writeVehicleDetailsInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainTypeDetailsQuery) {
        // The four id and date strings are written on every call, in this order, before any
        // optional field.
        writer.name("manufacturerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.manufacturerId)
        writer.name("mainTypeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mainTypeId)
        writer.name("builtDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.builtDate)
        writer.name("bodyTypeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.bodyTypeId)
        // country and locale appear only when Optional.Present: Absent omits the key, and
        // Present(null) writes an explicit null. Example: with both absent, the output has exactly
        // the four fields above.
        if (value.country is Optional.Present) {
            writer.name("country")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
        }
        if (value.locale is Optional.Present) {
            writer.name("locale")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
        }
    }
}
