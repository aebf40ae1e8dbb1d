/*
 * Writes a SubmitToDirectAuctionInput into an input object the caller has already opened, using
 * the same field layout as BidInputAdapter, and throws if asked to read. expectedPrice and
 * termsAccepted are always written.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.IntAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import vehicle.SubmitToDirectAuctionInput

object BidOfferInputAdapter : Adapter<SubmitToDirectAuctionInput> {
  /**
   * Fails on every call, because this type is only ever sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitToDirectAuctionInput = throw IllegalStateException("Input type used in output position")

  /**
   * The fields always come out in the same fixed order. Absent optionals are left out, while
   * Present(null) becomes an explicit null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitToDirectAuctionInput
  ) {
    if (value.auctionTypeId is Optional.Present) {
      writer.name("auctionTypeId")
      // Unwraps Present and writes the Int, or null if the wrapped value is null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.auctionTypeId)
    }
    writer.name("expectedPrice")
    // writes the price, then the name of the next field
    IntAdapter.toJson(writer, customScalarAdapters, value.expectedPrice)
    writer.name("termsAccepted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.termsAccepted)
    if (value.failedReasons is Optional.Present) {
      writer.name("failedReasons")
      // Present(listOf(1, null)) writes [1,null], and Present(null) writes null.
      NullableIntAdapter.list().nullable().present().toJson(
        writer,
        customScalarAdapters,
        value.failedReasons
      )
    }
  }
}
