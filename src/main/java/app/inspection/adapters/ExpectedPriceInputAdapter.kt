/*
 * Only serializes: fromJson always throws IllegalStateException, since reading this input type
 * from a response is not supported. toJson writes the expectedPrice and minimumBid fields of a
 * CustomAuctionTracksInput, and writeInputFields writes inspectionId, withAuctionData and
 * withDirectAuctionSoldData of a StopAuctionMutation. Each chain starts with writer.name, passes
 * the following field's name into NullableScalarWriter.writeValueAndName, and ends with a plain
 * adapter call for the last value.
 */
package app.inspection.adapters

import util.NullableScalarWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.inspection2.StopAuctionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CustomAuctionTracksInput

object ExpectedPriceInputAdapter : Adapter<CustomAuctionTracksInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomAuctionTracksInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomAuctionTracksInput
    ) {
        writer.name("expectedPrice")
        // This call gets "minimumBid", the name of the next field, so the next line writes
        // minimumBid's value with no writer.name of its own.
        NullableScalarWriter.writeValueAndName(value.expectedPrice,
            IntAdapter,
            writer,
            customScalarAdapters,
            "minimumBid")
        IntAdapter.toJson(writer, customScalarAdapters, value.minimumBid)
    }

    @JvmStatic
    fun writeInputFields(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StopAuctionMutation,
    ) {
        writer.name("inspectionId")
        NullableScalarWriter.writeValueAndName(value.inspectionId,
            IntAdapter,
            writer,
            customScalarAdapters,
            "withAuctionData")
        NullableScalarWriter.writeValueAndName(value.withAuctionData,
            BooleanAdapter,
            writer,
            customScalarAdapters,
            "withDirectAuctionSoldData")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
