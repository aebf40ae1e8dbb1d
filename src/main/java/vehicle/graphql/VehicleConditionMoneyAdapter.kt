package vehicle.graphql

import adapters.KindAdapter
import app.editor.CustomScalarReader
import app.vehicle2.DecimalType
import app.vehicle2.VehicleConditionMoneyCurrency
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes the money fragment. Every field is nullable, so missing keys stay null.
 */
object VehicleConditionMoneyAdapter : l8.b_2<VehicleConditionMoneyFragment> {
  /**
   * The order of these names sets the branch indices in fromResponse; reordering them means the
   * when branches must be renumbered too.
   */
  val RESPONSE_NAMES = listOf("currency", "decimalAmount", "formattedAmount", "amount", "minors")

  fun fromResponse(reader: g_2, customScalarAdapters: j_2):
      VehicleConditionMoneyFragment {
    var currency: VehicleConditionMoneyCurrency? = null
    var decimalAmount: String? = null
    var formattedAmount: String? = null
    var amount: Int? = null
    var minors: Int? = null

    while (true) {
      // Stops reading at the first index outside 0 to 4.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> currency = d_2.b(KindAdapter).a(reader, customScalarAdapters)
        // decimalAmount uses the custom scalar registered for DecimalType and is cast to a
        // nullable String.
        1 -> decimalAmount =
            CustomScalarReader.read(customScalarAdapters, DecimalType.type, reader, customScalarAdapters) as String?
        2 -> formattedAmount = d_2.i.a(reader, customScalarAdapters)
        // amount and minors both use the same nullable integer adapter.
        3 -> amount = d_2.j.a(reader, customScalarAdapters)
        4 -> minors = d_2.j.a(reader, customScalarAdapters)
        else -> break
      }
    }

    return VehicleConditionMoneyFragment(
      currency = currency,
      decimalAmount = decimalAmount,
      formattedAmount = formattedAmount,
      amount = amount,
      minors = minors,
    )
  }

  /**
   * Writes each field name before its value, in the same order as RESPONSE_NAMES, so a round trip
   * keeps the layout.
   */
  fun toResponse(writer: h_2, customScalarAdapters: j_2,
      value: VehicleConditionMoneyFragment) {
    writer.V0("currency")
    d_2.b(KindAdapter).b(writer, customScalarAdapters, value.currency)
    writer.V0("decimalAmount")
    // The decimal scalar adapter is looked up from customScalarAdapters and must match the one
    // used on read.
    d_2.b(customScalarAdapters.e(DecimalType.type)).b(writer, customScalarAdapters,
        value.decimalAmount)
    writer.V0("formattedAmount")
    d_2.i.b(writer, customScalarAdapters, value.formattedAmount)
    writer.V0("amount")
    d_2.j.b(writer, customScalarAdapters, value.amount)
    writer.V0("minors")
    d_2.j.b(writer, customScalarAdapters, value.minors)
  }
}
