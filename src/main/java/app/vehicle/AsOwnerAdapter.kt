package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Wraps the top-bid fragment with its __typename, scanning the object twice.
 */
object AsOwnerAdapter : b_2<CarStateFragment.TopBid> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun a(reader: g_2, customScalarAdapters: j_2):
      CarStateFragment.TopBid {
    var typename: String? = null

    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so KeyOfferAdapter sees the whole object, not just the part after __typename.
    reader.rewind()
    val carTopBidFragment = KeyOfferAdapter.fromJson(reader, customScalarAdapters)

    // Throws if __typename was absent.
    return CarStateFragment.TopBid(
      typename = typename!!,
      carTopBidFragment = carTopBidFragment
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: CarStateFragment.TopBid,
  ) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    KeyOfferAdapter.toJson(writer, customScalarAdapters, value.carTopBidFragment)
  }
}
