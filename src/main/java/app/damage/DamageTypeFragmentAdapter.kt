package app.damage

import l8.b_2
import l8.d_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.damage.VehicleDamageType

/**
 * Unlike the required fields, the three option lists are wrapped as nullable lists of non-null
 * items.
 */
object DamageTypeFragmentAdapter : b_2<DamageTypeFragment> {
  val RESPONSE_NAMES: List<String> = listOf("translationKey", "value", "severities",
      "secondSeverities", "repairMethods")

  override fun a(reader: g_2, customScalarAdapters: j_2): DamageTypeFragment {
    var translationKey: String? = null
    var value: VehicleDamageType? = null
    var severities: List<DamageTypeFragment.Severity>? = null
    var secondSeverities: List<DamageTypeFragment.SecondSeverity>? = null
    var repairMethods: List<DamageTypeFragment.RepairMethod>? = null
    while(true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> translationKey = d_2.a.a(reader, customScalarAdapters)
        // Unmatched raw values fall back to UNKNOWN__ instead of throwing.
        1 -> value = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue -> VehicleDamageType.values().find { it.rawValue == rawValue } ?: VehicleDamageType.UNKNOWN__ }
        // The outer d_2.b wrapper lets the whole list be null; each item inside must still be
        // non-null.
        2 -> severities = d_2.b(d_2.a(d_2.c(SeverityAdapter, true))).a(reader, customScalarAdapters)
        3 -> secondSeverities = d_2.b(d_2.a(d_2.c(SecondSeverityAdapter, true))).a(reader, customScalarAdapters)
        4 -> repairMethods = d_2.b(d_2.a(d_2.c(RepairMethodAdapter, true))).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only translationKey and value are required here; absent option lists stay null.
    return DamageTypeFragment(
        translationKey = translationKey!!,
        value = value!!,
        severities = severities,
        secondSeverities = secondSeverities,
        repairMethods = repairMethods
        )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: DamageTypeFragment) {
    writer.V0("translationKey")
    d_2.a.b(writer, customScalarAdapters, value.translationKey)
    writer.V0("value")
    writer.H(value.value.rawValue)
    writer.V0("severities")
    // A null list is written through the nullable wrapper rather than skipped, so the key still
    // appears.
    d_2.b(d_2.a(d_2.c(SeverityAdapter, true))).b(writer, customScalarAdapters, value.severities)
    writer.V0("secondSeverities")
    d_2.b(d_2.a(d_2.c(SecondSeverityAdapter, true))).b(writer, customScalarAdapters, value.secondSeverities)
    writer.V0("repairMethods")
    d_2.b(d_2.a(d_2.c(RepairMethodAdapter, true))).b(writer, customScalarAdapters, value.repairMethods)
  }
}
