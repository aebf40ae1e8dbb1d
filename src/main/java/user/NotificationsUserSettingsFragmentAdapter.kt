/*
 * Reads and writes a NotificationsUserSettingsFragment as name/value pairs inside an object the
 * caller has already opened, so these pairs can share one JSON object with other fields such as
 * __typename. fromJson fills eight nullable locals in whatever order the names arrive and builds
 * the data class once the loop ends. toJson writes the same eight names in a fixed order.
 */
package user

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NotificationsUserSettingsFragmentAdapter : Adapter<NotificationsUserSettingsFragment> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): NotificationsUserSettingsFragment {
    // Each local stays null until its name is seen, so a missing field is caught at construction
    // rather than defaulted to false.
    var _failedReview: Boolean? = null
    var _auctionEnded: Boolean? = null
    var _a1PriceIndicatorReceived: Boolean? = null
    var _talraDorReceived: Boolean? = null
    var _counterOfferExpiring: Boolean? = null
    var _counterOfferReceived: Boolean? = null
    var _brivaVikPending: Boolean? = null
    var _finalOfferExpiring: Boolean? = null
    loop@ while (true) {
      // selectName gives the position of the current name in RESPONSE_NAMES, so a result of 2
      // means a1PriceIndicatorReceived. Any result not listed below ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _failedReview = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _auctionEnded = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _a1PriceIndicatorReceived = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> _talraDorReceived = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _counterOfferExpiring = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> _counterOfferReceived = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> _brivaVikPending = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> _finalOfferExpiring = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All eight flags are required: if any one was absent, its !! throws NullPointerException and
    // no object is returned.
    return NotificationsUserSettingsFragment(
      failedReview = _failedReview!!,
      auctionEnded = _auctionEnded!!,
      a1PriceIndicatorReceived = _a1PriceIndicatorReceived!!,
      talraDorReceived = _talraDorReceived!!,
      counterOfferExpiring = _counterOfferExpiring!!,
      counterOfferReceived = _counterOfferReceived!!,
      brivaVikPending = _brivaVikPending!!,
      finalOfferExpiring = _finalOfferExpiring!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationsUserSettingsFragment,
  ) {
    // There is no beginObject or endObject here, because the enclosing adapter owns the object
    // brackets.
    writer.name("failedReview")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.failedReview)
    writer.name("auctionEnded")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.auctionEnded)
    writer.name("a1PriceIndicatorReceived")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.a1PriceIndicatorReceived)
    writer.name("talraDorReceived")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.talraDorReceived)
    writer.name("counterOfferExpiring")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.counterOfferExpiring)
    writer.name("counterOfferReceived")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.counterOfferReceived)
    writer.name("brivaVikPending")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.brivaVikPending)
    writer.name("finalOfferExpiring")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.finalOfferExpiring)
  }

  /**
   * This order must match the when branches in fromJson, because those branches match by index,
   * not by name.
   */
  val RESPONSE_NAMES: List<String> = listOf("failedReview", "auctionEnded",
      "a1PriceIndicatorReceived", "talraDorReceived", "counterOfferExpiring",
      "counterOfferReceived", "brivaVikPending", "finalOfferExpiring")
}
