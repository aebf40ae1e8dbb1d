package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * ServiceBookImage uses the same VehicleImageAdapter fragment as DamageImage, behind its own
 * typename.
 */
object BuyerFragmentAdapter : b_2<ServiceBookImage> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun a(reader: g_2, customScalarAdapters: j_2): ServiceBookImage {
    var typename: String? = null
    while (true) {
      // The loop ends at the first field that is not "__typename".
      when (reader.K0(RESPONSE_FIELDS)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val vehicleImage = VehicleImageAdapter.decode(reader, customScalarAdapters)
    return ServiceBookImage(
      typename = typename!!,
      vehicleImageFragment = vehicleImage
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: ServiceBookImage) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // Not used by the write.
    val responseNames = VehicleImageAdapter.RESPONSE_NAMES
    VehicleImageAdapter.encode(writer, customScalarAdapters, value.vehicleImageFragment)
  }
}
