/*
 * Writes the input fields of CheckBeforeSubmitVinQuery as JSON in a fixed order: vin, branchId,
 * evaluationType, withAuctionData and withDirectAuctionSoldData. Each name is written either by
 * writer.name or by the NullableScalarWriter call before its value, which receives the following
 * field's name.
 */
package app.inspection.adapters

import util.NullableScalarWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.AnyAdapter
import app.inspection2.CheckBeforeSubmitVinQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object VinInputWriter {
    @JvmStatic
    fun writeInputFields(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CheckBeforeSubmitVinQuery,
    ) {
        writer.name("vin")
        // vin is written with the AnyAdapter adapter, not a nullable one.
        AnyAdapter.toJson(writer, customScalarAdapters, value.vin)
        writer.name("branchId")
        NullableScalarWriter.writeValueAndName(value.branchId,
            IntAdapter,
            writer,
            customScalarAdapters,
            "evaluationType")
        // Emits evaluationType's rawValue under the "evaluationType" name passed in just above.
        writer.value(value.evaluationType.rawValue)
        writer.name("withAuctionData")
        NullableScalarWriter.writeValueAndName(value.withAuctionData,
            BooleanAdapter,
            writer,
            customScalarAdapters,
            "withDirectAuctionSoldData")
        // This is the last field, and its value follows the name handed to the previous call.
        BooleanAdapter.toJson(writer,
            customScalarAdapters,
            value.withDirectAuctionSoldData)
    }
}
