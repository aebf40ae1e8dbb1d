package app.inspection.adapters

import app.inspection2.RequestTransportMutation
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads RequestTransportMutation.RequestTransport as __typename plus the inspection details parsed
 * by CarInspectionAdapter.
 */
object AuctionTypenameAdapter : b_2<RequestTransportMutation.RequestTransport> {
  @JvmField
  val fieldNames = listOf(
    "__typename"
  )

  override fun a(reader: g_2, customScalarAdapters: j_2): RequestTransportMutation.RequestTransport {
    var typename: String? = null
    while (true) {
      when (reader.K0(fieldNames)) {
        // Any result from K0 other than 0 ends this first pass over the object.
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val inspectionDetails = CarInspectionAdapter.read(reader, customScalarAdapters)
    // Throws NullPointerException if __typename was absent. The fragment is read whether or not it
    // was.
    return RequestTransportMutation.RequestTransport(typename!!, inspectionDetails)
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: RequestTransportMutation.RequestTransport) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetails)
  }
}
