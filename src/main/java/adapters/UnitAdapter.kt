package adapters

import app.vehicle2.VehicleModelDriveType

/**
 * Maps VehicleModelDriveType to and from its raw string value, despite the adapter's name.
 */
object UnitAdapter : l8.b_2<VehicleModelDriveType> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): VehicleModelDriveType {
    return VehicleModelDriveType.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: VehicleModelDriveType) {
    writer.H(value.rawValue)
  }
}
