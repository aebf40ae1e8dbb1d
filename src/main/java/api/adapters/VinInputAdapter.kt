/*
 * Writes the VIN input variables of the VIN submission mutation as name/value pairs into an object
 * the caller has opened. vin is always written. The other four keys are written only when their
 * Optional is Present. For example, with inspectionId = Present(42) and the rest Absent, the
 * output holds only "vin" and "inspectionId": 42.
 */
package api.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import app.graphql.operations.MSISubmitVinMutation
object VinInputAdapter {

    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MSISubmitVinMutation) {
        writer.name("vin")
        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
        // vinCheckDigit, branch and inspectionId are nullable integers, so Present(null) writes an
        // explicit JSON null, while Absent omits the key.
        if (value.vinCheckDigit is Optional.Present) {
            writer.name("vinCheckDigit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.vinCheckDigit)
        }
        if (value.branch is Optional.Present) {
            writer.name("branch")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.branch)
        }
        if (value.inspectionId is Optional.Present) {
            writer.name("inspectionId")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.inspectionId)
        }
        // externalId and licensePlate use the nullable string adapter and follow the same Absent
        // versus Present(null) rule as the integer fields.
        if (value.externalId is Optional.Present) {
            writer.name("externalId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.externalId)
        }
        if (value.licensePlate is Optional.Present) {
            writer.name("licensePlate")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.licensePlate)
        }
    }
}
