/*
 * Converts a PriceFragment to and from JSON. The fragment holds two currency/amount pairs, a main
 * one and a local one, and all four fields are nullable. fromJson and toJson hand off to the
 * static read and write. Both currency fields go through ConditionGradeAdapter wrapped in
 * nullable(), and both amounts go through NullableIntAdapter.
 */
package app.vehicle

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableIntAdapter
import app.graphql.adapters.ConditionGradeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CurrencyType2 as CurrencyType

object MoneyAdapter : Adapter<PriceFragment> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
    "currency",
    "amount",
    "localCurrency",
    "localCurrencyAmount"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceFragment =
    read(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceFragment) {
    write(writer, customScalarAdapters, value)
  }

  @Suppress("UNCHECKED_CAST", "LocalVariableName")
  @JvmStatic
  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceFragment {
    var currency: CurrencyType? = null
    var amount: Int? = null
    var localCurrency: CurrencyType? = null
    var localCurrencyAmount: Int? = null
    // Keys may arrive in any order. A key that never arrives leaves its field null, so an empty
    // object reads as a PriceFragment whose four fields are all null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a Kotlin null, so ConditionGradeAdapter never receives
        // a null.
        0 -> currency = ConditionGradeAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> amount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> localCurrency = ConditionGradeAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> localCurrencyAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There are no !! checks here, so a missing or null field is not treated as an error.
    return PriceFragment(
      currency = currency,
      amount = amount,
      localCurrency = localCurrency,
      localCurrencyAmount = localCurrencyAmount
    )
  }

  @JvmStatic
  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PriceFragment,
  ) {
    // All four keys are always written, and null values come out as JSON null. Reading this output
    // back gives an equal PriceFragment.
    writer.name("currency")
    ConditionGradeAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    writer.name("amount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("localCurrency")
    ConditionGradeAdapter.nullable().toJson(writer, customScalarAdapters, value.localCurrency)
    writer.name("localCurrencyAmount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.localCurrencyAmount)
  }
}
