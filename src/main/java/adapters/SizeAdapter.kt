package adapters

import app.vehicle2.VehicleInteriorUpholstery

/**
 * Maps VehicleInteriorUpholstery to and from its raw string value; the adapter name does not
 * reflect it.
 */
object SizeAdapter : l8.b_2<VehicleInteriorUpholstery> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): VehicleInteriorUpholstery {
    return VehicleInteriorUpholstery.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: VehicleInteriorUpholstery) {
    writer.H(value.rawValue)
  }
}
