package app.inspection.adapters

import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads PiReplaceAccidents for UpdatePiInspectionMutation as __typename plus the inspection
 * details fragment.
 */
object UpdateTypenameAdapter : b_2<UpdatePiInspectionMutation.PiReplaceAccidents> {
  @JvmField
  val fieldNames = listOf(
      "__typename"
  )

  override fun a(reader: g_2, customScalarAdapters: j_2): UpdatePiInspectionMutation.PiReplaceAccidents {
    var typename: String? = null
    while (true) {
      when (reader.K0(fieldNames)) {
        // Only __typename is taken in this pass. The rewind below lets the fragment see every
        // field again.
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)
    // Throws NullPointerException if __typename never appeared, even when the fragment read
    // succeeded.
    return UpdatePiInspectionMutation.PiReplaceAccidents(typename!!, inspectionDetailsFragment)
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: UpdatePiInspectionMutation.PiReplaceAccidents) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // The fragment's fields are written after __typename, at the same object level, not nested.
    CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
