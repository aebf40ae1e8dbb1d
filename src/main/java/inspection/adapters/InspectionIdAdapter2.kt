package inspection.adapters

import app.graphql.UnarchiveCarMutation.EvaUnarchiveInspection
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads only inspectionId; the loop ends as soon as K0 reports a key that is not listed.
 */
object InspectionIdAdapter2 :
    b_2<EvaUnarchiveInspection> {

  val RESPONSE_NAMES = listOf(
    "inspectionId"
  )

  override fun a(
    reader: g_2,
    customScalarAdapters: j_2,
  ): EvaUnarchiveInspection {
    var _inspectionId: Int? = null

    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> _inspectionId = d_2.b.a(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return EvaUnarchiveInspection(
      inspectionId = _inspectionId!!
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: EvaUnarchiveInspection,
  ) {
    writer.V0("inspectionId")
    d_2.b.b(writer, customScalarAdapters,
        value.inspectionId)
  }
}
