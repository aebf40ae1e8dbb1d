package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Both fields are required; a missing "id" or "duration" throws on the non-null assertion.
 */
object DurationAdapter : b_2<AuctionOptionFragment> {
  /**
   * The response key "id" fills auctionId, so the names here differ from the property names.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "duration")

  public fun read(reader: g_2, customScalarAdapters: j_2):
      AuctionOptionFragment {
    var auctionId: Int? = null
    var duration: Int? = null

    while (true) {
      // Each field uses the non-null Int adapter, so an explicit null value is not accepted.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> auctionId =
            d_2.b.a(reader, customScalarAdapters)
        1 -> duration =
            d_2.b.a(reader,
                customScalarAdapters)
        else -> break
      }
    }

    return AuctionOptionFragment(
      auctionId = auctionId!!,
      duration = duration!!
    )
  }

  public fun write(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: AuctionOptionFragment,
  ) {
    writer.V0("id")
    d_2.b.b(writer, customScalarAdapters, value.auctionId)
    writer.V0("duration")
    d_2.b.b(writer, customScalarAdapters,
        value.duration)
  }

  override fun a(reader: g_2, customScalarAdapters: j_2): AuctionOptionFragment =
      read(reader, customScalarAdapters)

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: AuctionOptionFragment,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
