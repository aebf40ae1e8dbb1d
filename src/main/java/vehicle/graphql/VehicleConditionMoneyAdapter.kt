/*
 * Reads and writes VehicleConditionMoneyFragment as Apollo JSON, and every field is optional.
 * fromJson fills one nullable local per field as its name comes up, then builds the fragment from
 * whatever was seen. toJson writes all five names in RESPONSE_NAMES order, nulls included.
 * currency goes through KindAdapter. decimalAmount goes through whatever adapter
 * customScalarAdapters holds for DecimalType, in both directions.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import adapters.KindAdapter
import app.vehicle2.DecimalType
import app.vehicle2.VehicleConditionMoneyCurrency
object VehicleConditionMoneyAdapter : Adapter<VehicleConditionMoneyFragment> {
  /**
   * Each name's index is its branch number in fromJson, so reordering this list means renumbering
   * the when branches to match.
   */
  val RESPONSE_NAMES = listOf("currency", "decimalAmount", "formattedAmount", "amount", "minors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleConditionMoneyFragment {
    var currency: VehicleConditionMoneyCurrency? = null
    var decimalAmount: String? = null
    var formattedAmount: String? = null
    var amount: Int? = null
    var minors: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currency = KindAdapter.nullable().fromJson(reader, customScalarAdapters)
        // The DecimalType adapter is looked up on every call. nullable() turns a JSON null into a
        // null String.
        1 -> decimalAmount =
            customScalarAdapters.responseAdapterFor<String>(DecimalType.type).nullable().fromJson(reader, customScalarAdapters)
        2 -> formattedAmount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> amount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> minors = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required, so an object with none of these names yields a fragment with all five
    // values null.
    return VehicleConditionMoneyFragment(
      currency = currency,
      decimalAmount = decimalAmount,
      formattedAmount = formattedAmount,
      amount = amount,
      minors = minors,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: VehicleConditionMoneyFragment) {
    writer.name("currency")
    KindAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    writer.name("decimalAmount")
    customScalarAdapters.responseAdapterFor<String>(DecimalType.type).nullable().toJson(writer, customScalarAdapters,
        value.decimalAmount)
    writer.name("formattedAmount")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedAmount)
    writer.name("amount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("minors")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minors)
  }
}
