/*
 * Converts a money object between JSON and VehicleConditionMoneyFragment through Apollo's Adapter
 * interface. fromJson matches each key against RESPONSE_NAMES, stores the value in a local
 * variable, and builds the fragment once the loop ends. toJson writes the same five keys back in a
 * fixed order. currency goes through EnumPartAdapter, and decimalAmount goes through the adapter
 * registered in customScalarAdapters for DecimalTypes.DECIMAL; both are wrapped as nullable.
 */
package app.vehicle

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapters.EnumPartAdapter
import vehicle.DecimalTypes
import vehicle.MoneyCurrency
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object AmountAdapter : Adapter<VehicleConditionMoneyFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleConditionMoneyFragment {

    // Every local starts as null, so a key missing from the JSON leaves that property null in the
    // result instead of failing the read.
    var __currency : MoneyCurrency? = null
    var __decimalAmount : String? = null
    var __formattedAmount : String? = null
    var __amount : Int? = null
    var __minors : Int? = null
    while (true) {
      // selectName returns the position of the current key in RESPONSE_NAMES, so each branch
      // number must match that list's order; for example, "amount" is index 3. Any other result
      // ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __currency = EnumPartAdapter.nullable().fromJson(reader, customScalarAdapters)
        // The DECIMAL adapter is looked up from customScalarAdapters on every read, so the
        // registration passed in at call time decides how the string is parsed.
        1 -> __decimalAmount = customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().fromJson(reader, customScalarAdapters)
        2 -> __formattedAmount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // amount and minors share the nullable Int adapter, so a JSON null in either field never makes
        // reading fail instead of yielding null.
        3 -> __amount = amountAdapter.fromJson(reader, customScalarAdapters)
        4 -> __minors = amountAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VehicleConditionMoneyFragment(
      currency = __currency,
      decimalAmount = __decimalAmount,
      formattedAmount = __formattedAmount,
      amount = __amount,
      minors = __minors
    )
  }

  /**
   * Only names and values are written here, so the caller must already have opened the enclosing
   * JSON object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleConditionMoneyFragment
  ) {
    writer.name("currency")
    EnumPartAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)

    writer.name("decimalAmount")
    customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().toJson(writer,
        customScalarAdapters,
        value.decimalAmount)

    writer.name("formattedAmount")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedAmount)

    writer.name("amount")
    // NullableIntAdapter is the same object that amountAdapter refers to, so reading and writing
    // handle amount and minors alike.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("minors")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minors)

  }

  /**
   * The order of this list fixes the branch indices in fromJson; reordering it without renumbering
   * the branches would put values into the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "currency",
    "decimalAmount",
    "formattedAmount",
    "amount",
    "minors"
  )

  private val amountAdapter = NullableIntAdapter
}
