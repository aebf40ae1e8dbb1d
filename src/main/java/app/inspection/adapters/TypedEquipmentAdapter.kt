package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Like the damage adapter, this first reads __typename and then reads the whole object again as a
 * fragment.
 */
object TypedEquipmentAdapter : b_2<UpdateInspectionMutation.SubmitVinEquipment> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun b(writer: h_2, customScalarAdapters: j_2, value: UpdateInspectionMutation.SubmitVinEquipment) {
    writer.V0("__typename").also {
      d_2.a.b(writer, customScalarAdapters, value.typename)
    }

    // This line only reads the fragment adapter's field names and has no effect on what is
    // written.
    CarInspectionAdapter.RESPONSE_NAMES
    CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }

  override fun a(reader: g_2, customScalarAdapters: j_2): UpdateInspectionMutation.SubmitVinEquipment {
    var typename: String? = null
    // Reading stops at the first field other than __typename. The rewind that follows lets the
    // fragment still see every field.
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment is read from the start of the same object.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)

    // Throws if __typename was never read, because the field is required.
    return UpdateInspectionMutation.SubmitVinEquipment(
        typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }
}
