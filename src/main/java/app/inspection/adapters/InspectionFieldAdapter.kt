package app.inspection.adapters

import app.inspection2.InspectionCarStatusQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * The inspection field is nullable, so a response with no inspection yields Data(null) and no
 * error.
 */
object InspectionFieldAdapter : b_2<InspectionCarStatusQuery.Data> {
  val RESPONSE_NAMES = listOf("inspection")

  override fun b(writer: h_2, customScalarAdapters: j_2, value: InspectionCarStatusQuery.Data) {
    writer.V0("inspection").also {
      d_2.b(d_2.c(TypenameFragmentAdapter1, true))
          .b(writer, customScalarAdapters, value.inspection)
    }
  }

  override fun a(reader: g_2, customScalarAdapters: j_2): InspectionCarStatusQuery.Data {
    var inspection: InspectionCarStatusQuery.Inspection? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // Index 0 matches "inspection", the single entry in RESPONSE_NAMES.
        0 -> inspection = d_2.b(d_2.c(TypenameFragmentAdapter1, true))
            .a(reader, customScalarAdapters)
        else -> break
      }
    }
    return InspectionCarStatusQuery.Data(
        inspection = inspection
    )
  }
}
