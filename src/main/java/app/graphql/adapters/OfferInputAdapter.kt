/*
 * Writes an AuctionInput as input-object fields. expectedPrice is written on every call, while
 * termsAndConditionsAccepted, termsAccepted and auctionTypeId are each written only when their
 * Optional is Present. The caller begins and ends the enclosing JSON object, and decoding throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import vehicle.AuctionInput

object OfferInputAdapter : Adapter<AuctionInput> {
    /**
     * This input type is never decoded here; any read attempt throws IllegalStateException.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AuctionInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuctionInput
    ) {
        with(writer) {
            name("expectedPrice")
            // expectedPrice is a non-null Int, so it is always emitted as a plain number.
            IntAdapter.toJson(writer, customScalarAdapters, value.expectedPrice)

            // With Absent, both the key and the value are skipped. With Present(null), the key is
            // written followed by JSON null.
            if (value.termsAndConditionsAccepted is Optional.Present) {
                name("termsAndConditionsAccepted")
                NullableBooleanAdapter.present()
                    .toJson(writer, customScalarAdapters, value.termsAndConditionsAccepted)
            }

            // This field follows the same rule as the one above: Present(false) writes false, and
            // Absent writes nothing.
            if (value.termsAccepted is Optional.Present) {
                name("termsAccepted")
                NullableBooleanAdapter.present()
                    .toJson(writer, customScalarAdapters, value.termsAccepted)
            }

            if (value.auctionTypeId is Optional.Present) {
                name("auctionTypeId")
                // The nullable Int adapter handles both cases: Present(3) writes 3 and
                // Present(null) writes null.
                NullableIntAdapter.present()
                    .toJson(writer, customScalarAdapters, value.auctionTypeId)
            }
        }
    }

}
