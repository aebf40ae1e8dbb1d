package app.inspection.adapters

import app.inspection2.InspectionData
import app.vehicle.VehicleImageSetAdapter

/**
 * A highlight carries its __typename plus a fragment read from the same object.
 */
internal object TypenameSummaryAdapter : l8.b_2<InspectionData.Highlight> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): InspectionData.Highlight {
    var _typename: String? = null
    // Only __typename is picked out here; other fields are left for the fragment adapter.
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> _typename = l8.d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinding lets the fragment adapter read the same object from the start, including the
    // fields skipped above.
    reader.rewind()
    val highlightFragment = VehicleImageSetAdapter.read(reader, customScalarAdapters)

    return InspectionData.Highlight(
      typename = _typename!!,
      highlightFragment = highlightFragment
    )

  }

  override fun b(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    `value`: InspectionData.Highlight,
  ) {
    writer.V0("__typename")
    l8.d_2.a.b(writer, customScalarAdapters, value.typename)
    // The fragment writes its fields into the same object, with no name of its own.
    VehicleImageSetAdapter.write(writer, customScalarAdapters, value.highlightFragment)
  }
}
