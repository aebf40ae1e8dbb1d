package user

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

internal object NotificationsUserSettingsFragmentAdapter : b_2<NotificationsUserSettingsFragment> {
  override fun a(
    reader: g_2,
    customScalarAdapters: j_2,
  ): NotificationsUserSettingsFragment {
    // Each field starts null so a missing key can be told apart from false after the loop.
    var _failedReview: Boolean? = null
    var _auctionEnded: Boolean? = null
    var _a1PriceIndicatorReceived: Boolean? = null
    var _talraDorReceived: Boolean? = null
    var _counterOfferExpiring: Boolean? = null
    var _counterOfferReceived: Boolean? = null
    var _brivaVikPending: Boolean? = null
    var _finalOfferExpiring: Boolean? = null
    loop@ while (true) {
      // K0 returns the index of the next key within RESPONSE_NAMES, so the branch numbers must
      // follow that list's order; any other result ends the loop.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> _failedReview = d_2.f.a(reader, customScalarAdapters)
        1 -> _auctionEnded = d_2.f.a(reader, customScalarAdapters)
        2 -> _a1PriceIndicatorReceived = d_2.f.a(reader, customScalarAdapters)
        3 -> _talraDorReceived = d_2.f.a(reader, customScalarAdapters)
        4 -> _counterOfferExpiring = d_2.f.a(reader, customScalarAdapters)
        5 -> _counterOfferReceived = d_2.f.a(reader, customScalarAdapters)
        6 -> _brivaVikPending = d_2.f.a(reader, customScalarAdapters)
        7 -> _finalOfferExpiring = d_2.f.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Every flag is required: a key that never appeared makes its !! throw a NullPointerException
    // instead of defaulting to false.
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

  /**
   * Writes all eight keys in a fixed order, with no nulls since every property is non-null.
   */
  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: NotificationsUserSettingsFragment,
  ) {
    writer.V0("failedReview")
    d_2.f.b(writer, customScalarAdapters, value.failedReview)
    writer.V0("auctionEnded")
    d_2.f.b(writer, customScalarAdapters, value.auctionEnded)
    writer.V0("a1PriceIndicatorReceived")
    d_2.f.b(writer, customScalarAdapters, value.a1PriceIndicatorReceived)
    writer.V0("talraDorReceived")
    d_2.f.b(writer, customScalarAdapters, value.talraDorReceived)
    writer.V0("counterOfferExpiring")
    d_2.f.b(writer, customScalarAdapters, value.counterOfferExpiring)
    writer.V0("counterOfferReceived")
    d_2.f.b(writer, customScalarAdapters, value.counterOfferReceived)
    writer.V0("brivaVikPending")
    d_2.f.b(writer, customScalarAdapters, value.brivaVikPending)
    writer.V0("finalOfferExpiring")
    d_2.f.b(writer, customScalarAdapters, value.finalOfferExpiring)
  }

  /**
   * Order matters: position n here must match branch n in the reading loop above.
   */
  val RESPONSE_NAMES: List<String> = listOf("failedReview", "auctionEnded",
      "a1PriceIndicatorReceived", "talraDorReceived", "counterOfferExpiring",
      "counterOfferReceived", "brivaVikPending", "finalOfferExpiring")
}
