package adapters

import app.vehicle2.VehicleExteriorColor

/**
 * Maps VehicleExteriorColor to and from its raw string value, despite the adapter's name.
 */
object ChannelAdapter : l8.b_2<VehicleExteriorColor> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): VehicleExteriorColor {
    return VehicleExteriorColor.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: VehicleExteriorColor) {
    writer.H(value.rawValue)
  }
}
