package app.graphql.adapters

import androidx.appcompat.widget.l2_2
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2
import vehicle.PointOfInterestInput

/**
 * Serializes the point input; reading it is an error because input types only travel to the
 * server.
 */
object PointAdapter : b_2<PointOfInterestInput> {
  override fun a(reader: g_2, customScalarAdapters: j_2): PointOfInterestInput {
    throw l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: PointOfInterestInput) {
    // x and y are always written; only type is optional.
    writer.V0("x")
    d_2.a(d_2.b).b(writer, customScalarAdapters, value.xCoordinates)
    writer.V0("y")
    d_2.a(d_2.b).b(writer, customScalarAdapters, value.yCoordinates)
    // Only a present optional is written, so an absent type leaves the key out instead of sending
    // null.
    if (value.pointType is x_2.c_2) {
      writer.V0("type")
      d_2.d(d_2.b(BatteryTypeAdapter))
        .b(writer, customScalarAdapters, value.pointType)
    }
  }
}
