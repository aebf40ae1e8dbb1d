package app.graphql.adapters

import androidx.appcompat.widget.l2_2
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.PurchaseInput

/**
 * Writes the input type field by field; input types are never read, so reading throws.
 */
object OfferedPriceAdapter : b_2<PurchaseInput> {
  override fun a(reader: g_2, customScalarAdapters: j_2): PurchaseInput {
    throw l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * offeredPrice has no presence check, so it is written on every call.
   */
  override fun b(writer: h_2, customScalarAdapters: j_2, value: PurchaseInput) {
    writer.V0("offeredPrice")
    d_2.b.b(writer, customScalarAdapters, value.offeredPrice)
  }
}
