package app.graphql.adapters

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.Optional2
import app.graphql.runtime.ResponseAdapter
import writers.NullableScalarWriter
import vehicle.SubmitToAuctionInput

object BidInputAdapter : ResponseAdapter<SubmitToAuctionInput> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SubmitToAuctionInput = throw IllegalStateException("Input type used in output position")

  /**
   * Optional2 fields are written only when Present, so an Absent field is left out of the object
   * instead of being sent as null.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SubmitToAuctionInput) {
    // Only a Present auctionTypeId is written.
    if (value.auctionTypeId is Optional2.Present) {
      writer.name("auctionTypeId")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.auctionTypeId)
    }
    writer.name("expectedPrice")
    // writes the price, then the name of the next field
    NullableScalarWriter.write(value.expectedPrice, Adapters.StringAdapter, writer, customScalarAdapters, "termsAccepted")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.termsAccepted)
    // failedReasons may be Present with a null list; then the key is written with a null value.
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
