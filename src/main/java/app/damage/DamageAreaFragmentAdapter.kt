package app.damage

import l8.b_2
import l8.d_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.damage.VehicleDamageArea

/**
 * Reads and writes a damage area; unknown area strings become UNKNOWN__.
 */
object DamageAreaFragmentAdapter : b_2<DamageAreaFragment> {
  val RESPONSE_NAMES: List<String> = listOf("area", "carParts")

  override fun a(reader: g_2, customScalarAdapters: j_2): DamageAreaFragment {
    var area: VehicleDamageArea? = null
    var carParts: List<DamageAreaFragment.CarPart>? = null
    while(true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // Unmatched raw values fall back to UNKNOWN__ so an unfamiliar area does not abort
        // parsing.
        0 -> area = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue -> VehicleDamageArea.values().find { it.rawValue == rawValue } ?: VehicleDamageArea.UNKNOWN__ }
        1 -> carParts = d_2.a(d_2.c(CarPartAdapter, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if area or carParts was missing, since both are required.
    return DamageAreaFragment(
        area = area!!,
        carParts = carParts!!
        )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: DamageAreaFragment) {
    writer.V0("area")
    writer.H(value.area.rawValue)
    writer.V0("carParts")
    d_2.a(d_2.c(CarPartAdapter, true)).b(writer, customScalarAdapters, value.carParts)
  }
}
