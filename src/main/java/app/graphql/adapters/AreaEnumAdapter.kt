package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.AccidentArea

/**
 * Converts AccidentArea to and from its raw string value.
 */
object AreaEnumAdapter : b_2<AccidentArea> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      AccidentArea {
    // Reads the raw enum string from the reader.
    val `value` = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Uses safeValueOf to map the string read from the reader to an AccidentArea.
    return AccidentArea.safeValueOf(value)
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: AccidentArea,
  ) {
    writer.H(value.rawValue)
  }
}
