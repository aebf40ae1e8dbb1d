package app.graphql.adapters

import androidx.appcompat.widget.l2_2
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2
import vehicle.BrakeConditionInput

/**
 * Serializes BrakeConditionInput; area is always written, and condition only when it is x_2.c_2.
 */
object AreaConditionAdapter : b_2<BrakeConditionInput> {
  // Input types are only ever written, never read back.
  override fun a(
    reader: g_2,
    customScalarAdapters: j_2,
  ): BrakeConditionInput = throw l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: BrakeConditionInput,
  ) {
    writer.V0("area")
    // area is written directly as its rawValue with no presence check.
    writer.H(value.area.rawValue)
    if (value.condition is x_2.c_2) {
      writer.V0("condition")
      // The nested condition value is written through ConditionAdapter.
      d_2.d(d_2.b(ConditionAdapter)).b(writer, customScalarAdapters, value.condition)
    }
  }
}
