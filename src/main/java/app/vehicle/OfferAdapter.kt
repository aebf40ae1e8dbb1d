/*
 * Reads and writes the five fields of a CounterOfferFragment: buyer and seller offers, a
 * negotiation end time, extras and a status. Each field goes through its own adapter wrapped in
 * nullable(), so any field may be absent or null. Neither method opens or closes the enclosing
 * object.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.graphql.adapters.GradeCodeAdapter
import app.vehicle.CounterOfferFragment.BuyerOffer
import app.vehicle.CounterOfferFragment.Extras
import app.vehicle.CounterOfferFragment.SellerOffer
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CounterOfferStatus
import vehicle.DateTimeTypes

internal object OfferAdapter {
  public val RESPONSE_NAMES: List<String> = listOf(
    "buyerOffer",
    "negotiationEndTime",
    "sellerOffer",
    "extras",
    "status"
  )

  public fun readOffer(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CounterOfferFragment {
    var buyerOffer: BuyerOffer? = null
    var negotiationEndTime: String? = null
    var sellerOffer: SellerOffer? = null
    var extras: Extras? = null
    var status: CounterOfferStatus? = null
    while (true) {
      // Each branch number is the field's position in RESPONSE_NAMES, so the list and the branches
      // must change together.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> buyerOffer =
            PriceWrapperAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // The end time is a DATE_TIME custom scalar, so its adapter is looked up in
        // customScalarAdapters and yields a String. writeOffer repeats the same lookup.
        1 -> negotiationEndTime = customScalarAdapters.responseAdapterFor<String>( DateTimeTypes.DATE_TIME).nullable().fromJson(reader, customScalarAdapters)
        2 ->
            sellerOffer = OfferAdapter2.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        // Extras is read with obj(false), so its object is not buffered, unlike buyerOffer and
        // sellerOffer.
        3 -> extras = RejectedOnAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        // GradeCodeAdapter produces the CounterOfferStatus value here.
        4 -> status = GradeCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CounterOfferFragment(
      buyerOffer = buyerOffer,
      negotiationEndTime = negotiationEndTime,
      sellerOffer = sellerOffer,
      extras = extras,
      status = status)
  }

  /**
   * Writes the keys in the same order as RESPONSE_NAMES, each one even when its value is null.
   */
  public fun writeOffer(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CounterOfferFragment
  ) {
    writer.name("buyerOffer")
    PriceWrapperAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.buyerOffer)

    writer.name("negotiationEndTime")
    customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().toJson(writer,
        customScalarAdapters, value.negotiationEndTime)

    writer.name("sellerOffer")
    OfferAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.sellerOffer)

    writer.name("extras")
    RejectedOnAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.extras)

    writer.name("status")
    GradeCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
  }
}
