package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Wraps the damage fragment with its __typename, reading the same object twice.
 */
object AsDamageInfoAdapter : b_2<VehicleFragment.VehicleDamageItem> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun a(reader: g_2, customScalarAdapters: j_2):
      VehicleFragment.VehicleDamageItem {
    var typename: String? = null

    // First pass collects only __typename and skips the other keys.
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding lets DamageInfoAdapter read the same fields from the start of the object.
    reader.rewind()
    val fragment = DamageInfoAdapter.read(reader, customScalarAdapters)

    // Throws if the response had no __typename.
    return VehicleFragment.VehicleDamageItem(
      typename = typename!!,
      fragment = fragment
    )
  }

  public override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: VehicleFragment.VehicleDamageItem,
  ) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    DamageInfoAdapter.write(writer, customScalarAdapters, value.fragment)
  }
}
