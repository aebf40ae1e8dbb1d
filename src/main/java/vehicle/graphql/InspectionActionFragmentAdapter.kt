package vehicle.graphql

import adapters.CategoryAdapter
import app.vehicle2.InspectionActionName
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object InspectionActionFragmentAdapter : b_2<InspectionActionFragment> {
  val RESPONSE_NAMES: List<String> = listOf(
    "name",
    "reason",
  )

  /**
   * name goes through CategoryAdapter wrapped by d_2.b, and reason through d_2.i; both stay null
   * when absent.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2): InspectionActionFragment {
    var __name: InspectionActionName? = null
    var __reason: String? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // Index 0 must stay "name" and 1 "reason" to match RESPONSE_NAMES.
        0 -> __name = d_2.b(CategoryAdapter).a(reader, customScalarAdapters)
        1 -> __reason = d_2.i.a(reader, customScalarAdapters)
        else -> break
      }
    }
    return InspectionActionFragment(
      name = __name,
      reason = __reason
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: InspectionActionFragment,
  ) {
    writer.V0("name")
    // Writing must use the same wrapped CategoryAdapter as reading so a value written can be read
    // back.
    d_2.b(CategoryAdapter).b(writer, customScalarAdapters, value.name)
    writer.V0("reason")
    d_2.i.b(writer, customScalarAdapters, value.reason)
  }
}
