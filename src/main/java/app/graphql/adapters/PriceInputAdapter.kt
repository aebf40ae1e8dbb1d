/*
 * Writes a DirectAuctionInput as input-object fields. expectedPrice and termsAccepted are required
 * and written on every call, and auctionTypeId is written only when Present. Unlike AuctionInput,
 * termsAccepted here is a plain Boolean rather than an Optional. Decoding throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import vehicle.DirectAuctionInput

object PriceInputAdapter : Adapter<DirectAuctionInput> {
    /**
     * Reading this input type is not supported and always throws IllegalStateException.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DirectAuctionInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DirectAuctionInput,
    ) {
        with(writer) {
            name("expectedPrice")
            IntAdapter.toJson(this, customScalarAdapters, value.expectedPrice)

            name("termsAccepted")
            // BooleanAdapter takes a non-null Boolean, so termsAccepted appears in every payload
            // as true or false.
            BooleanAdapter.toJson(this, customScalarAdapters, value.termsAccepted)

            // Add auctionTypeId if present
            if (value.auctionTypeId is Optional.Present) {
                name("auctionTypeId")
                // present() unwraps the Optional, and the nullable Int adapter writes Present(5)
                // as 5 and Present(null) as null.
                NullableIntAdapter.present()
                    .toJson(this, customScalarAdapters, value.auctionTypeId)
            }
        }
    }
}
