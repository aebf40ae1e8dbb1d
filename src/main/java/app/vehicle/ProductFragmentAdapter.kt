package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads the Car typename, then reads the same object again as the vehicle summary fragment.
 */
object ProductFragmentAdapter : b_2<Car> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun a(reader: g_2, customScalarAdapters: j_2): Car {
    var typename: String? = null
    while (true) {
      // Any index other than 0 ends the loop, so only "__typename" is consumed here.
      when (reader.K0(RESPONSE_FIELDS)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val vehicleSummary = VehicleSummaryAdapter.read(reader, customScalarAdapters)
    return Car(
      typename = typename!!,
      carFragment = vehicleSummary
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: Car) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // Not used by the write; it only names the fragment's fields.
    val responseFields = VehicleSummaryAdapter.fieldNames
    VehicleSummaryAdapter.write(writer, customScalarAdapters, value.carFragment)
  }
}
