/*
 * Writes the variables of UpdateLicensePlateMutation as name and value pairs into a JSON object
 * that the caller has already opened and will close.
 */
package api.adapters

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import app.graphql.operations.UpdateLicensePlateMutation

object InspectionInputAdapter {
    /**
     * inspectionId, branchId and licensePlate are written on every call; externalId is written
     * only when it is Optional.Present.
     */
    fun writeInspectionInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLicensePlateMutation) {
        writer.name("inspectionId")
        // Each call writes the value, then the name of the following field.
        IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
        writer.name("branchId")
        IntAdapter.toJson(writer, customScalarAdapters, value.branchId)
        writer.name("licensePlate")
        // AnyAdapter writes licensePlate according to its runtime type instead of as a fixed
        // scalar.
        AnyAdapter.toJson(writer, customScalarAdapters, value.licensePlate)
        // An absent externalId is left out of the JSON entirely, while Present(null) writes an
        // explicit null.
        if (value.externalId is Optional.Present) {
            writer.name("externalId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.externalId)
        }
    }
}
