package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Builds a VehicleConditionItem from the typename and a VehicleDetailsAdapter2 fragment.
 */
object OfferFragmentAdapter : b_2<VehicleConditionItem> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun a(reader: g_2, customScalarAdapters: j_2): VehicleConditionItem {
    var typename: String? = null
    while (true) {
      // Index 0 is "__typename"; any other result ends the loop.
      when (reader.K0(RESPONSE_FIELDS)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val vehicleDetailsFragment = VehicleDetailsAdapter2.fromJson(reader, customScalarAdapters)
    return VehicleConditionItem(
      typename = typename!!,
      fragment = vehicleDetailsFragment
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleConditionItem) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // This local is never read.
    val responseNames = VehicleDetailsAdapter2.RESPONSE_NAMES
    VehicleDetailsAdapter2.toJson(writer, customScalarAdapters, value.fragment)
  }
}
