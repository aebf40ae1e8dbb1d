/*
 * Parses a CarPropertiesFragment.CurrentBid by first reading __typename, then rewinding the reader
 * so MoneyAdapter2 reads the fragment fields from the same JSON object. Writing mirrors this: the
 * typename goes out first and MoneyAdapter2 adds its fields to the same object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter2 : Adapter<CarPropertiesFragment.CurrentBid> {
  val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarPropertiesFragment.CurrentBid {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields live in the same object, so read it again from the start.
    reader.rewind()
    // This relies on the reader supporting rewind, since the object has already been walked once.
    val carCurrentBidFragment = MoneyAdapter2.fromJson(reader, customScalarAdapters)

    // typename!! throws a NullPointerException when __typename was absent.
    return CarPropertiesFragment.CurrentBid(
        typename = typename!!,
        carCurrentBidFragment = carCurrentBidFragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarPropertiesFragment.CurrentBid,
  ) {
    value as CarPropertiesFragment.CurrentBid
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No name is written before this call because the fragment's fields sit in the same object as
    // __typename rather than under a key of their own.
    MoneyAdapter2.toJson(writer, customScalarAdapters, value.carCurrentBidFragment)
  }
}
