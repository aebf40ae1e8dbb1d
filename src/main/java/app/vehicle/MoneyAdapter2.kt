/*
 * Maps a JSON object onto CarCurrentBidFragment and back, with two currency fields, two integer
 * amounts and a status. Reading loops over keys and dispatches each matched key, by its index in
 * fieldNames, to the right scalar adapter. Writing always emits all five keys in a fixed order.
 * Every field is nullable, so a missing key simply leaves its property null.
 */
package app.vehicle

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableIntAdapter
import app.graphql.adapters.ConditionGradeAdapter
import app.graphql.adapters.EnumKindAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CarBidStatus
import vehicle.CurrencyType2

internal object MoneyAdapter2 : Adapter<CarCurrentBidFragment> {
  /**
   * selectName returns a position in this list, so the when branches in fromJson depend on this
   * order; for example, the key "status" yields 2 and is read with EnumKindAdapter.
   */
  val fieldNames = listOf(
    "currency",
    "amount",
    "status",
    "localCurrency",
    "localCurrencyAmount"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarCurrentBidFragment {
    var _currency: CurrencyType2? = null
    var _amount: Int? = null
    var _status: CarBidStatus? = null
    var _localCurrency: CurrencyType2? = null
    var _localCurrencyAmount: Int? = null
    // A key seen twice overwrites the earlier value, since each branch reassigns its variable.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> {
          _currency = ConditionGradeAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        1 -> { _amount = NullableIntAdapter.fromJson(reader, customScalarAdapters) }
        2 -> {
          _status = EnumKindAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        3 -> {
          _localCurrency = ConditionGradeAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        4 -> { _localCurrencyAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters) }
        else -> { break }
      }
    }

    return CarCurrentBidFragment(
      currency = _currency,
      amount = _amount,
      status = _status,
      localCurrency = _localCurrency,
      localCurrencyAmount = _localCurrencyAmount
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarCurrentBidFragment) {
    // Null properties are still written, as JSON null through the nullable adapters, so the output
    // always has every key.
    writer.name("currency")
    ConditionGradeAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    writer.name("amount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("status")
    EnumKindAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    writer.name("localCurrency")
    ConditionGradeAdapter.nullable().toJson(writer, customScalarAdapters, value.localCurrency)
    writer.name("localCurrencyAmount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.localCurrencyAmount)
  }
}
