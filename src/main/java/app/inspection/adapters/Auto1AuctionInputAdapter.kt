/*
 * Apollo JSON adapters for two auction input types that are written but never read back. toJson
 * writes each required field by name, and writes each Optional field only when it is Present. An
 * Absent field is therefore left out of the object entirely rather than sent as null.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import vehicle.Auto1AuctionInput
import vehicle.Auto1DirectAuctionInput

/**
 * Writes Auto1AuctionInput: expectedPrice always, the other three fields only when present.
 */
object Auto1AuctionInputAdapter : Adapter<Auto1AuctionInput> {
    /**
     * fromJson always throws, so these adapters can only serialize.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Auto1AuctionInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Auto1AuctionInput) {
        writer.name("expectedPrice")
        IntAdapter.toJson(writer, customScalarAdapters, value.expectedPrice)
        // Present(null) still writes the key with a JSON null, while Absent writes nothing. For
        // example, Present(true) gives "termsAndConditionsAccepted": true.
        if (value.termsAndConditionsAccepted is Optional.Present) {
            writer.name("termsAndConditionsAccepted")
            // present() wraps the nullable adapter so it accepts the Optional.Present and writes
            // the value inside it.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.termsAndConditionsAccepted)
        }
        if (value.termsAccepted is Optional.Present) {
            writer.name("termsAccepted")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.termsAccepted)
        }
        if (value.auctionTypeId is Optional.Present) {
            writer.name("auctionTypeId")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.auctionTypeId)
        }
    }
}

/**
 * Writes Auto1DirectAuctionInput: expectedPrice and termsAccepted always, auctionTypeId only when present.
 */
object Auto1DirectAuctionInputAdapter : Adapter<Auto1DirectAuctionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Auto1DirectAuctionInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Auto1DirectAuctionInput) {
        writer.name("expectedPrice")
        IntAdapter.toJson(writer, customScalarAdapters, value.expectedPrice)
        // In the direct auction input, termsAccepted is a plain Boolean rather than an Optional,
        // so it is always written, through the non-null adapter.
        writer.name("termsAccepted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.termsAccepted)
        if (value.auctionTypeId is Optional.Present) {
            writer.name("auctionTypeId")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.auctionTypeId)
        }
    }
}
