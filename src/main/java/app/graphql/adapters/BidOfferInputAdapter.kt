package app.graphql.adapters

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.Optional2
import app.graphql.runtime.ResponseAdapter
import writers.NullableScalarWriter
import vehicle.SubmitToDirectAuctionInput

object BidOfferInputAdapter : ResponseAdapter<SubmitToDirectAuctionInput> {
  /**
   * Input objects are only serialized; reading one always throws.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SubmitToDirectAuctionInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitToDirectAuctionInput
  ) {
    // auctionTypeId is written only when Present, so an Absent value leaves the key out.
    if (value.auctionTypeId is Optional2.Present) {
      writer.name("auctionTypeId")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.auctionTypeId)
    }
    writer.name("expectedPrice")
    // writes the price, then the name of the next field
    NullableScalarWriter.write(value.expectedPrice, Adapters.StringAdapter, writer, customScalarAdapters, "termsAccepted")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.termsAccepted)
    // failedReasons is left out when Absent and written as null when Present with a null list.
    if (value.failedReasons is Optional2.Present) {
      writer.name("failedReasons")
      Adapters.optional(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(
        writer,
        customScalarAdapters,
        value.failedReasons
      )
    }
  }
}
