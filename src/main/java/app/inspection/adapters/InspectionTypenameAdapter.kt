package app.inspection.adapters

import app.inspection2.InspectionQuery
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads InspectionQuery.Inspection as __typename plus the inspection details fragment, which is
 * parsed from the same object.
 */
object InspectionTypenameAdapter : b_2<InspectionQuery.Inspection> {
  @JvmField
  val fieldNames = listOf(
    "__typename"
  )

  override fun a(reader: g_2, customScalarAdapters: j_2): InspectionQuery.Inspection {
    var typename: String? = null
    while (true) {
      when (reader.K0(fieldNames)) {
        // Only __typename is picked up here. The remaining fields are left for the fragment read
        // that follows the rewind.
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)
    // Throws if __typename was missing.
    return InspectionQuery.Inspection(typename!!, inspectionDetailsFragment)
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: InspectionQuery.Inspection) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
