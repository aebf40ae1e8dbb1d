package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Wraps the inspection fields fragment with its __typename; the object is scanned twice.
 */
object AsShippingAdapter : b_2<InspectionDetailsFragment.Fields> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun a(reader: g_2, customScalarAdapters: j_2):
      InspectionDetailsFragment.Fields {
    var typename: String? = null

    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // The first scan consumed the object, so rewind before VehiclePriceAdapter reads it.
    reader.rewind()
    val inspectionFieldsFragment =
        VehiclePriceAdapter.readVehiclePrice(reader, customScalarAdapters)

    // A response without __typename fails on this assertion.
    return InspectionDetailsFragment.Fields(
      typename = typename!!,
      inspectionFieldsFragment = inspectionFieldsFragment
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: InspectionDetailsFragment.Fields,
  ) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    VehiclePriceAdapter.writeVehiclePrice(writer, customScalarAdapters,
        value.inspectionFieldsFragment)
  }
}
