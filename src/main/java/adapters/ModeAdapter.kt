package adapters

import app.vehicle2.VehicleConditionCommercialType

/**
 * Maps VehicleConditionCommercialType to and from its raw string; the adapter name does not
 * reflect it.
 */
object ModeAdapter : l8.b_2<VehicleConditionCommercialType> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): VehicleConditionCommercialType {
    return VehicleConditionCommercialType.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: VehicleConditionCommercialType) {
    writer.H(value.rawValue)
  }
}
