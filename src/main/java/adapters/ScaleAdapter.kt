package adapters

import app.vehicle2.VehicleModelGearBox

/**
 * Maps VehicleModelGearBox to and from its raw string value, despite the adapter's name.
 */
object ScaleAdapter : l8.b_2<VehicleModelGearBox> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): VehicleModelGearBox {
    return VehicleModelGearBox.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: VehicleModelGearBox) {
    writer.H(value.rawValue)
  }
}
