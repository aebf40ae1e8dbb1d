package app.graphql.adapters

import androidx.appcompat.widget.l2_2
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2
import vehicle.DamageSeverityDetail

/**
 * Writes the input type field by field; input types are never read, so reading throws.
 */
internal object DimensionsAdapter : b_2<DamageSeverityDetail> {
  override fun a(reader: g_2, customScalarAdapters: j_2): DamageSeverityDetail {
    throw l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * All four measurements are optional and skipped when absent, so a partial detail sends only the
   * fields that were set.
   */
  override fun b(writer: h_2, customScalarAdapters: j_2, value: DamageSeverityDetail) {
    if (value.width is x_2.c_2) {
      writer.V0("width")
      // width, length and gardeRa share the same nullable scalar adapter.
      d_2.d(
        d_2.j
      ).b(writer, customScalarAdapters, value.width)
    }

    if (value.length is x_2.c_2) {
      writer.V0("length")
      d_2.d(
        d_2.j
      ).b(writer, customScalarAdapters, value.length)
    }

    if (value.gardeRa is x_2.c_2) {
      writer.V0("gardeRa")
      d_2.d(
        d_2.j
      ).b(writer, customScalarAdapters, value.gardeRa)
    }

    // depth is an enum-like value written through ResultCodeAdapter, not a number.
    if (value.depth is x_2.c_2) {
      writer.V0("depth")
      d_2.d(
        d_2.b(
          ResultCodeAdapter
        )
      ).b(writer, customScalarAdapters, value.depth)
    }
  }
}
