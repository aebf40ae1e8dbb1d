package app.damage

import l8.b_2
import l8.d_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.damage.VehicleDamagePart

object CarPartFragmentAdapter : b_2<CarPartFragment> {
  val RESPONSE_NAMES: List<String> = listOf("value", "translationKey", "damageTypes")

  override fun a(reader: g_2, customScalarAdapters: j_2): CarPartFragment {
    var `value`: VehicleDamagePart? = null
    var translationKey: String? = null
    var damageTypes: List<CarPartFragment.DamageType>? = null
    while(true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // A raw value matching no known enum entry maps to UNKNOWN__ instead of failing, so new
        // server values still parse.
        0 -> `value` = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue -> VehicleDamagePart.values().find { it.rawValue == rawValue } ?: VehicleDamagePart.UNKNOWN__ }
        1 -> translationKey = d_2.a.a(reader, customScalarAdapters)
        // Each list element is read by DamageTypeAdapter; the list itself must be present and
        // non-null.
        2 -> damageTypes = d_2.a(d_2.c(DamageTypeAdapter, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field missing from the response leaves its variable null, so the !! here throws rather
    // than building a partial object.
    return CarPartFragment(
        value = `value`!!,
        translationKey = translationKey!!,
        damageTypes = damageTypes!!,
        )
  }

  /**
   * Fields are written in the same order as RESPONSE_NAMES; the enum goes out as its raw string.
   */
  override fun b(writer: h_2, customScalarAdapters: j_2, value: CarPartFragment) {
    writer.V0("value")
    writer.H(value.value.rawValue)
    writer.V0("translationKey")
    d_2.a.b(writer, customScalarAdapters, value.translationKey)
    writer.V0("damageTypes")
    d_2.a(d_2.c(DamageTypeAdapter, true)).b(writer, customScalarAdapters, value.damageTypes)
  }
}
