/*
 * Reads and writes the data root of the expected-price-options query, passing its one field to
 * ExpectedPriceOptionAdapter wrapped in obj(true) and nullable(). Unlike the counter-offer root,
 * the field is optional: a JSON null, or no field at all, leaves getExpectedPriceOptions null
 * instead of throwing.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.inspection2.GetExpectedPriceOptionsQuery.Data
import app.inspection2.GetExpectedPriceOptionsQuery.GetExpectedPriceOptions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExpectedPriceOptionsAdapter : Adapter<Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "getExpectedPriceOptions"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var getExpectedPriceOptions: GetExpectedPriceOptions? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> getExpectedPriceOptions = ExpectedPriceOptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return Data(
      getExpectedPriceOptions = getExpectedPriceOptions
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
    writer.name("getExpectedPriceOptions")
    // nullable() writes a JSON null for a null value; otherwise obj(true) writes the nested object
    // with its braces.
    ExpectedPriceOptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.getExpectedPriceOptions)
  }
}
