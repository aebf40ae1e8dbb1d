package adapters

import app.vehicle2.InspectionActionName

/**
 * Maps InspectionActionName to and from its raw string value, despite the adapter's name.
 */
object CategoryAdapter : l8.b_2<InspectionActionName> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): InspectionActionName {
    return InspectionActionName.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: InspectionActionName) {
    writer.H(value.rawValue)
  }
}
