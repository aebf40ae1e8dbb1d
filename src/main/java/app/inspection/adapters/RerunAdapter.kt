/*
 * Reads and writes EvaRerunDirectAuctionMutation.Rerun, whose JSON object holds __typename next to
 * the fields handled by CarInspectionAdapter. Reading collects __typename in a loop, then rewinds
 * and passes the same object to CarInspectionAdapter. Writing emits __typename and then the
 * fragment's keys.
 */
package app.inspection.adapters

import app.inspection2.EvaRerunDirectAuctionMutation
import app.vehicle.CarInspectionAdapter

object RerunAdapter : l8.b_2<EvaRerunDirectAuctionMutation.Rerun> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename",
    )

  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): EvaRerunDirectAuctionMutation.Rerun {

    var _typename: String? = null

    while (true) {
      // A result of 0 stores __typename; any other result ends the loop.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> _typename = l8.d_2.a.a(reader,
            customScalarAdapters)
        else -> break
      }

    }

    // The fragment fields live in the same object, so it is read again from the start.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader,
        customScalarAdapters)

    // Without __typename, the !! throws NullPointerException.
    return EvaRerunDirectAuctionMutation.Rerun(
          typename = _typename!!,
          inspectionDetailsFragment = inspectionDetailsFragment
        )
  }

  override fun b(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    value: EvaRerunDirectAuctionMutation.Rerun
  ) {
    writer.V0("__typename")
    l8.d_2.a.b(writer, customScalarAdapters, value.typename)
    // The fragment's keys go into the same object, right after __typename.
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
