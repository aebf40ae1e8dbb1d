package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Wraps the engine item fragment together with its __typename.
 */
object AsSpecAdapter : b_2<VehicleFragment.VehicleEngineItem> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun a(reader: g_2, customScalarAdapters: j_2):
      VehicleFragment.VehicleEngineItem {
    var typename: String? = null

    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment reader starts from the object's first field.
    reader.rewind()
    val fragment = VehicleEmissionFragment.fromJson(reader, customScalarAdapters)

    // Throws if no __typename was read.
    return VehicleFragment.VehicleEngineItem(
      typename = typename!!,
      fragment = fragment
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: VehicleFragment.VehicleEngineItem,
  ) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    VehicleEmissionFragment.toJson(writer, customScalarAdapters, value.fragment)
  }
}
