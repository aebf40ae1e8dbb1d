/*
 * Writes the variables of GetBuiltDatesQuery as fields of a JSON object that the caller has opened
 * and will close.
 */
package api.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import app.graphql.operations.GetBuiltDatesQuery
object VehicleSummaryInputAdapter {
    fun writeVehicleSummaryInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBuiltDatesQuery) {
        writer.name("manufacturerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.manufacturerId)
        writer.name("mainTypeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mainTypeId)
        // country is written only when Optional.Present, so an absent country leaves just
        // manufacturerId and mainTypeId; Present(null) writes an explicit null.
        if (value.country is Optional.Present) {
            writer.name("country")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
        }
    }
}
