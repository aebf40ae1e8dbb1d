/*
 * Writes the manufacturer filter variables of the main-types request as name/value pairs into an
 * object the caller has already begun. manufacturerId is always written. country and locale appear
 * only when they are Optional.Present, so Absent omits the key while Present(null) sends an
 * explicit JSON null.
 */
package api.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import app.graphql.operations.GetMainTypesQuery
object ManufacturerFilterInputAdapter {

    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainTypesQuery) {
        writer.name("manufacturerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.manufacturerId)
        if (value.country is Optional.Present) {
            writer.name("country")
            // present() unwraps Optional.Present before the nullable string is written.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
        }
        if (value.locale is Optional.Present) {
            writer.name("locale")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
        }
    }
}
