package app.inspection.adapters

import app.inspection2.StopCurrentAuctionMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Adapter for the data of StopCurrentAuctionMutation. It reads and writes the single field
 * evaEStopCurrentAuction.
 */
object StopCurrentAuctionAdapter : b_2<StopCurrentAuctionMutation.Data> {
  @JvmField
  val fieldNames = listOf(
    "evaStopCurrentAuction"
  )

  override fun a(reader: g_2, customScalarAdapters: j_2): StopCurrentAuctionMutation.Data {
    var evaStopCurrentAuction: StopCurrentAuctionMutation.EvaStopCurrentAuction? = null
    while (true) {
      when (reader.K0(fieldNames)) {
        // Unlike the update adapter, this adapter is not wrapped in d_2.b.
        0 -> evaStopCurrentAuction = d_2.c(StopAuctionTypenameAdapter, true).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if evaStopCurrentAuction was absent from the input.
    return StopCurrentAuctionMutation.Data(evaStopCurrentAuction!!)
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: StopCurrentAuctionMutation.Data) {
    writer.V0("evaStopCurrentAuction")
    d_2.c(StopAuctionTypenameAdapter, true).b(writer, customScalarAdapters, value.evaStopCurrentAuction)
  }
}
