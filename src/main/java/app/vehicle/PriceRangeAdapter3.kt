/*
 * Converts a SaleConfidenceLevelFragment to and from an object holding an enum key and two nested
 * price objects. read matches the key string against SaleConfidenceLevelKey raw values and parses
 * each price through its own object adapter. write outputs key, startPrice and endPrice in that
 * order. fromJson and toJson forward to read and write.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.SaleConfidenceLevelKey

object PriceRangeAdapter3 : Adapter<SaleConfidenceLevelFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("key", "startPrice", "endPrice")

  public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaleConfidenceLevelFragment {
    var key: SaleConfidenceLevelKey? = null
    var startPrice: SaleConfidenceLevelFragment.StartPrice? = null
    var endPrice: SaleConfidenceLevelFragment.EndPrice? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A string matching no rawValue becomes UNKNOWN__ instead of failing, and every call scans
        // the enum entries in order.
        0 -> key = reader.nextString()!!.let {
          SaleConfidenceLevelKey.values().find { key -> key.rawValue == it } ?:
              SaleConfidenceLevelKey.UNKNOWN__
        }
        1 -> startPrice = TypenameAdapter.obj(true).fromJson(reader,
                customScalarAdapters)
        2 -> endPrice = PriceFragmentAdapter.obj(true).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required, so a missing key, startPrice or endPrice throws a
    // NullPointerException here.
    return SaleConfidenceLevelFragment(
      key = key!!,
      startPrice = startPrice!!,
      endPrice = endPrice!!
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaleConfidenceLevelFragment,
  ) {
    writer.name("key")
    // The enum is written as its raw string, the same form read matches against.
    writer.value(value.key.rawValue)
    writer.name("startPrice")
    TypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.startPrice)
    writer.name("endPrice")
    PriceFragmentAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.endPrice)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleConfidenceLevelFragment =
      read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaleConfidenceLevelFragment,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
