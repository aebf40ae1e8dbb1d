/*
 * Writes the variables of GetBodyTypesQuery into a JSON object that the caller has begun and must
 * end.
 */
package api.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import app.graphql.operations.GetBodyTypesQuery
object ManufacturerInputAdapter {
    fun writeManufacturerInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBodyTypesQuery) {
        // manufacturerId, mainTypeId and builtDate are written on every call, as non-null strings.
        writer.name("manufacturerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.manufacturerId)
        writer.name("mainTypeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mainTypeId)
        writer.name("builtDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.builtDate)
        // country and locale are written only when Present: an absent value leaves the key out,
        // while Present(null) writes null. Example: country = Present("DE") with locale absent
        // gives a single country key after builtDate.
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
