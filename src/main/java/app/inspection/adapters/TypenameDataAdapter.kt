package app.inspection.adapters

import app.inspection2.InspectionQuery
import app.vehicle.TranslationAdapter

/**
 * Mandatory equipment entry: __typename plus a fragment parsed from the same object.
 */
internal object TypenameDataAdapter : l8.b_2<InspectionQuery.GetMandatoryEquipment> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): InspectionQuery.GetMandatoryEquipment {
    var _typename: String? = null
    // Only __typename is extracted here; the remaining fields belong to the fragment.
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> _typename = l8.d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewind so the fragment adapter sees the whole object again, not just what was left after
    // __typename.
    reader.rewind()
    val equipmentGroupFragment = TranslationAdapter.read(reader, customScalarAdapters)

    return InspectionQuery.GetMandatoryEquipment(
      typename = _typename!!,
      equipmentGroupFragment = equipmentGroupFragment
    )

  }

  override fun b(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    `value`: InspectionQuery.GetMandatoryEquipment,
  ) {
    writer.V0("__typename")
    l8.d_2.a.b(writer, customScalarAdapters, value.typename)
    // Fragment fields are merged into this object without a wrapping name.
    TranslationAdapter.write(writer, customScalarAdapters, value.equipmentGroupFragment)
  }
}
