package app.graphql.adapters

import androidx.appcompat.widget.l2_2
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2
import vehicle.UrlConstants
import vehicle.VehicleImageInput

/**
 * Serializes VehicleImageInput; absoluteUrl and mimeType are always written, and the other fields
 * only when they are x_2.c_2.
 */
object ImageAdapter : b_2<VehicleImageInput> {
  // Input types are only ever written, never read back.
  override fun a(
    reader: g_2,
    customScalarAdapters: j_2,
  ): VehicleImageInput = throw l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: VehicleImageInput,
  ) {
    writer.V0("absoluteUrl")
    // The URL adapter is looked up through customScalarAdapters, so UrlConstants.url must be
    // registered there.
    customScalarAdapters.e<Any>(UrlConstants.url).b(writer, customScalarAdapters, value.absoluteUrl)
    if (value.area is x_2.c_2) {
      writer.V0("area")
      d_2.d(d_2.b(ScalarTypeAdapter)).b(writer, customScalarAdapters,
          value.area)
    }

    if (value.part is x_2.c_2) {
      writer.V0("part")
      d_2.d(d_2.b(PartEnumAdapter)).b(writer, customScalarAdapters,
          value.part)
    }

    writer.V0("mimeType")
    // mimeType is written straight as its rawValue string, with no adapter or presence check.
    writer.H(value.mimeType.rawValue)
    if (value.pointsOfInterest is x_2.c_2) {
      writer.V0("pointsOfInterest")
      // Each list element is written through PointAdapter.
      d_2.d(d_2.b(d_2.a(d_2.c(PointAdapter, false)))).b(writer, customScalarAdapters, value.pointsOfInterest)
    }
  }
}
