package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.BrakeCondition

/**
 * Converts BrakeCondition to and from its raw string value.
 */
object ConditionAdapter : b_2<BrakeCondition> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      BrakeCondition {
    // Reads the raw enum string from the reader.
    val `value` = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Turns the string into a BrakeCondition through safeValueOf, so this adapter does no mapping
    // of its own.
    return BrakeCondition.safeValueOf(value)
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: BrakeCondition,
  ) {
    // Writes rawValue, the same string that safeValueOf maps back on reading.
    writer.H(value.rawValue)
  }
}
