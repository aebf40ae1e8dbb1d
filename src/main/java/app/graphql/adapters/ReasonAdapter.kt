package app.graphql.adapters

import androidx.appcompat.widget.l2_2
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2
import vehicle.RejectGalvaLioInput

/**
 * Writes the input type field by field; input types are never read, so reading throws.
 */
internal object ReasonAdapter : b_2<RejectGalvaLioInput> {
  override fun a(reader: g_2, customScalarAdapters: j_2): RejectGalvaLioInput {
    throw l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * reasonId is always written; comment is included only when present.
   */
  override fun b(writer: h_2, customScalarAdapters: j_2, value: RejectGalvaLioInput) {
    writer.V0("reasonId")
    d_2.b.b(writer, customScalarAdapters, value.reasonId)
    if (value.comment is x_2.c_2) {
      writer.V0("comment")
      // comment uses the nullable string adapter, so a present null is sent as an explicit null.
      d_2.d(d_2.i)
        .b(writer, customScalarAdapters, value.comment)
    }
  }
}
