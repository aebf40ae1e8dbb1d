package inspection.adapters

import app.graphql.UnarchiveCarMutation.Data
import app.graphql.UnarchiveCarMutation.EvaUnarchiveInspection
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Maps the unarchive mutation's data object, which holds a single evaluaUnarchiveInspection entry.
 */
object EvaUnarchiveInspectionAdapter : b_2<Data> {

  val RESPONSE_NAMES = listOf(
    "evaUnarchiveInspection"
  )

  override fun a(
    reader: g_2,
    customScalarAdapters: j_2,
  ): Data {
    var _evaUnarchiveInspection: EvaUnarchiveInspection? = null

    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // The nested object is read inline, not wrapped as nullable, so a JSON null is handed
        // straight to InspectionIdAdapter2.
        0 -> _evaUnarchiveInspection =
            d_2.c(InspectionIdAdapter2, false)
                .a(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      evaUnarchiveInspection = _evaUnarchiveInspection!!
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: Data,
  ) {
    writer.V0("evaUnarchiveInspection")
    d_2.c(InspectionIdAdapter2, false).b(writer,
        customScalarAdapters, value.evaUnarchiveInspection)
  }
}
