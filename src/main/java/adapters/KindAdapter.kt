package adapters

import app.vehicle2.VehicleConditionMoneyCurrency

/**
 * Maps VehicleConditionMoneyCurrency to and from its raw string; the adapter name does not reflect
 * it.
 */
object KindAdapter : l8.b_2<VehicleConditionMoneyCurrency> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): VehicleConditionMoneyCurrency {
    return VehicleConditionMoneyCurrency.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: VehicleConditionMoneyCurrency) {
    writer.H(value.rawValue)
  }
}
