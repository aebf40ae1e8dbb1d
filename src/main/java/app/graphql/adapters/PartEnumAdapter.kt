package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.VehicleImagePart

/**
 * Converts VehicleImagePart to and from its raw string value, used for the part field of images.
 */
object PartEnumAdapter : b_2<VehicleImagePart> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      VehicleImagePart {
    // Reads the raw enum string from the reader.
    val `value` = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Uses safeValueOf to map the string to a VehicleImagePart.
    return VehicleImagePart.safeValueOf(value)
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: VehicleImagePart,
  ) {
    writer.H(value.rawValue)
  }
}
