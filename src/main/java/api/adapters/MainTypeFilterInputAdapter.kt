/*
 * Serializes the filter variables of a main-type-subs request into a JSON object that the caller
 * must already have opened, because writeFields only emits name/value pairs and never begins or
 * ends an object. The five identifier fields are always written, in this fixed order, with the
 * non-null string adapter, and the two optional ones follow.
 */
package api.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import app.graphql.operations.GetMainTypeSubsQuery
/**
 * Writes the variables of [GetMainTypeSubsQuery]; optional ones only when present.
 */
object MainTypeFilterInputAdapter  {

    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainTypeSubsQuery) {
        writer.name("manufacturerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.manufacturerId)
        writer.name("mainTypeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mainTypeId)
        writer.name("builtDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.builtDate)
        writer.name("bodyTypeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.bodyTypeId)
        writer.name("mainTypeDetailId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mainTypeDetailId)
        // Optional.Absent leaves the key out of the request entirely, while Optional.Present(null)
        // still writes "country": null, so the two cases produce different request bodies.
        if (value.country is Optional.Present) {
            writer.name("country")
            // present() unwraps the Optional.Present value so the nullable string adapter writes
            // the inner string or null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
        }
        // locale follows the same three cases as country: absent, present with a value, or present
        // as null.
        if (value.locale is Optional.Present) {
            writer.name("locale")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
        }
    }
}
