/*
 * Writes the variables of the auction submission mutation, in this order: inspectionId, data,
 * withAuctionData and withDirectAuctionSoldData. Parsing variables is unsupported and throws.
 * inspectionId is written with IntAdapter and data with BidInputAdapter. Names come partly from
 * explicit name calls and partly from NullableScalarWriter, which writes a value and then the name
 * of the next field. Each write relies on its name having already been written, so changing the
 * order breaks the pairing of names and values.
 */
package app.inspection.adapters

import util.NullableScalarWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapters.BidInputAdapter
import app.inspection2.EvaSubmitToAuctionMutation
import com.apollographql.apollo3.api.IntAdapter

object InspectionWithDataAdapter : Adapter<EvaSubmitToAuctionMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Nothing {
        // These variables are only serialised, so reading them always throws
        // UnsupportedOperationException.
        throw UnsupportedOperationException()
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaSubmitToAuctionMutation,
    ) {
        // Same output as serializeVariables, which @JvmStatic also exposes to Java code as a
        // static method.
        serializeVariables(writer, customScalarAdapters, value)
    }

    @JvmStatic
    fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaSubmitToAuctionMutation,
    ) {
        // This name is written explicitly; the helper below writes only the value and the
        // following name.
        writer.name("inspectionId")
        val inspectionIdAdapter = IntAdapter
        // Writes the value, then the name of the next field.
        NullableScalarWriter.writeValueAndName(value.inspectionId, inspectionIdAdapter, writer, customScalarAdapters, "data")
        // The helper above already emitted the name "data"; BidInputAdapter.obj() writes the bid
        // input object as its value.
        BidInputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
        // The object adapter writes no trailing name, so this one is written explicitly.
        writer.name("withAuctionData")
        val flagAdapter = NullableBooleanAdapter
        NullableScalarWriter.writeValueAndName(value.withAuctionData, flagAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
        // The preceding helper already wrote this field's name, so only the value follows.
        flagAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
