/*
 * Writes the variables of the custom-auction-tracks submission mutation, in this order:
 * inspectionId, data, withAuctionData and withDirectAuctionSoldData. Reading variables is
 * unsupported and throws. Some names come from explicit name calls and others from
 * NullableScalarWriter, which writes a value and then the next field's name. Each write therefore
 * depends on the one before it having already opened its name, so moving a line would pair values
 * with the wrong names.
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
import app.inspection2.SubmitToCustomAuctionTracksMutation

object InspectionCheckoutAdapter : Adapter<SubmitToCustomAuctionTracksMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Nothing {
        // Variables are only sent, so parsing them always throws UnsupportedOperationException.
        throw UnsupportedOperationException()
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitToCustomAuctionTracksMutation,
    ) {
        // Delegates to serializeVariables, which @JvmStatic also exposes to Java callers on the
        // class.
        serializeVariables(writer, customScalarAdapters, value)
    }

    @JvmStatic
    fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitToCustomAuctionTracksMutation,
    ) {
        // The first name is written explicitly because the helper writes only a value and the
        // following name.
        writer.name("inspectionId")
        val inspectionIdAdapter = NullableStringAdapter
        // Writes the value, then the name of the next field.
        NullableScalarWriter.writeValueAndName(value.inspectionId, inspectionIdAdapter, writer, customScalarAdapters, "data")
        // The helper above already wrote the name "data"; ExpectedPriceInputAdapter.obj() writes
        // the input object as its value.
        ExpectedPriceInputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
        // This explicit name is needed because the object adapter leaves no trailing name behind.
        writer.name("withAuctionData")
        val flagAdapter = NullableBooleanAdapter
        NullableScalarWriter.writeValueAndName(value.withAuctionData, flagAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
        // The preceding helper call already wrote this field's name, so only the value is written
        // here.
        flagAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
