package app.inspection.adapters

import app.inspection2.CheckBeforeSubmitToAuctionQuery

/**
 * The result field is required; a missing field fails on the !! below.
 */
internal object CheckBeforeSubmitAdapter : l8.b_2<CheckBeforeSubmitToAuctionQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("checkBeforeSubmitToAuction")

  override fun a(
    reader: p8.g_2,
    customScalarAdapters: l8.j_2,
  ): CheckBeforeSubmitToAuctionQuery.Data {
    var _checkBeforeSubmitToAuction: CheckBeforeSubmitToAuctionQuery.CheckBeforeSubmitToAuctionResult? = null
    loop@ while (true) {
      // Unknown or finished fields end the loop; only index 0 is stored.
      when (reader.K0(RESPONSE_NAMES)) {
        // The inner adapter is wrapped as an object, the true flag presumably marking a
        // fragment-bearing object; the value is not nullable.
        0 -> _checkBeforeSubmitToAuction = l8.d_2.c(VehicleDataAdapter, true).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CheckBeforeSubmitToAuctionQuery.Data(
      checkBeforeSubmitToAuction = _checkBeforeSubmitToAuction!!,
    )
  }

  override fun b(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    `value`: CheckBeforeSubmitToAuctionQuery.Data,
  ) {
    writer.V0("checkBeforeSubmitToAuction")
    l8.d_2.c(VehicleDataAdapter, true).b(writer,
        customScalarAdapters, value.checkBeforeSubmitToAuction)
  }
}
