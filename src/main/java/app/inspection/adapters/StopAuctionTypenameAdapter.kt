package app.inspection.adapters

import app.inspection2.StopCurrentAuctionMutation
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads EvaStopCurrentAuction for StopCurrentAuctionMutation as __typename plus the inspection
 * details fragment.
 */
object StopAuctionTypenameAdapter : b_2<StopCurrentAuctionMutation.EvaStopCurrentAuction> {
  @JvmField
  val fieldNames = listOf(
      "__typename"
  )

  override fun a(reader: g_2, customScalarAdapters: j_2): StopCurrentAuctionMutation.EvaStopCurrentAuction {
    var typename: String? = null
    while (true) {
      when (reader.K0(fieldNames)) {
        // Any result from K0 other than 0 ends the first pass.
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)
    // Requires __typename. A missing value throws here, after the fragment has already been read.
    return StopCurrentAuctionMutation.EvaStopCurrentAuction(typename!!, inspectionDetailsFragment)
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: StopCurrentAuctionMutation.EvaStopCurrentAuction) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // Writes the fragment fields directly after __typename, so a() can read them back in the same
    // way.
    CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
