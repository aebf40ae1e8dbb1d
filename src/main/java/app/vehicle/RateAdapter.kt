/*
 * Reads and writes CarPropertiesFragment.Vat. Its only field is a nullable rate, carried as a
 * String through the adapter registered in customScalarAdapters for DecimalTypes.DECIMAL.
 */
package app.vehicle

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import vehicle.DecimalTypes

object RateAdapter : Adapter<CarPropertiesFragment.Vat> {
  val RATE_FIELDS: List<String> = listOf(
    "rate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarPropertiesFragment.Vat {
    var rate: String? = null
    // The loop breaks instead of returning once no listed name remains. A missing rate leaves rate
    // null, so {} yields Vat(rate = null).
    while (true) {
      when (reader.selectName(RATE_FIELDS)) {
        0 -> rate = customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return CarPropertiesFragment.Vat(
        rate = rate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarPropertiesFragment.Vat,
  ) {
    val `value` = value as CarPropertiesFragment.Vat
    // Only the rate name is written; the enclosing object is opened by the caller.
    writer.name("rate")
    customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().toJson(writer,
        customScalarAdapters, value.rate)
  }
}
