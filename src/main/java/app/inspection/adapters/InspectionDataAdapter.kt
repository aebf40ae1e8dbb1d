package app.inspection.adapters

import app.inspection2.InspectionQuery

/**
 * Reads and writes the query's data object; both response fields are optional and stay null when
 * absent from the response.
 */
internal object InspectionDataAdapter : l8.b_2<InspectionQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("inspection", "getMandatoryEquipment")

  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): InspectionQuery.Data {
    var _inspection: InspectionQuery.Inspection? = null
    var _getMandatoryEquipment: List<InspectionQuery.GetMandatoryEquipment>? = null
    while (true) {
      // The reader returns the index of the next known name in RESPONSE_NAMES; any other result
      // ends the loop, so field order in the response does not matter.
      when (reader.K0(RESPONSE_NAMES)) {
        // The outer wrapper accepts a JSON null, so the whole inspection object may be missing.
        0 -> _inspection = l8.d_2.b(l8.d_2.c(InspectionTypenameAdapter, true)).a(reader, customScalarAdapters)
        // A nullable list whose elements are not nullable, each parsed as a nested object.
        1 -> _getMandatoryEquipment = l8.d_2.b(l8.d_2.a(l8.d_2.c(TypenameDataAdapter, true))).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return InspectionQuery.Data(
      inspection = _inspection,
      getMandatoryEquipment = _getMandatoryEquipment,
    )
  }

  override fun b(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    `value`: InspectionQuery.Data,
  ) {
    writer.V0("inspection")
    l8.d_2.b(l8.d_2.c(InspectionTypenameAdapter, true)).b(writer, customScalarAdapters, value.inspection)
    writer.V0("getMandatoryEquipment")
    l8.d_2.b(l8.d_2.a(l8.d_2.c(TypenameDataAdapter, true))).b(writer, customScalarAdapters, value.getMandatoryEquipment)
  }
}
