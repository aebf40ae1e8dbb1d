package app.vehicle

import l8.b_2
import l8.d_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.InspectionStatus

object InspectionResultAdapter : b_2<InspectionCarFragment> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
    "inspectionId",
    "status",
    "car"
  )

  override fun a(reader: g_2, customScalarAdapters: j_2): InspectionCarFragment =
    read(reader, customScalarAdapters)

  override fun b(writer: h_2, customScalarAdapters: j_2, value: InspectionCarFragment) {
    write(writer, customScalarAdapters, value)
  }

  @Suppress("UNCHECKED_CAST", "LocalVariableName")
  @JvmStatic
  fun read(reader: g_2, customScalarAdapters: j_2): InspectionCarFragment {
    var inspectionId: Int? = null
    var status: InspectionStatus? = null
    var car: InspectionCarFragment.Car? = null
    while (true) {
      // The index returned is the position in RESPONSE_NAMES, so reordering that list changes
      // which branch handles each field; any other result ends the loop.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> inspectionId = d_2.b.a(reader, customScalarAdapters)
        // A status string not matching any known rawValue maps to UNKNOWN__ instead of failing, so
        // new server values still parse.
        1 -> status = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")!!.let { rawValue ->
            InspectionStatus.values().firstOrNull {
              it.rawValue == rawValue
            } ?: InspectionStatus.UNKNOWN__
          }
        2 -> car = d_2.c(CarAdapter, true).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required: if any was absent from the response, the !! throws rather
    // than building a partial object.
    return InspectionCarFragment(
      inspectionId = inspectionId!!,
      status = status!!,
      car = car!!
    )
  }

  @JvmStatic
  fun write(
    writer: h_2,
    customScalarAdapters: j_2,
    value: InspectionCarFragment,
  ) {
    writer.V0("inspectionId")
    d_2.b.b(writer, customScalarAdapters, value.inspectionId)
    writer.V0("status")
    writer.H(value.status.rawValue)
    writer.V0("car")
    d_2.c(CarAdapter, true).b(writer, customScalarAdapters, value.car)
  }
}
