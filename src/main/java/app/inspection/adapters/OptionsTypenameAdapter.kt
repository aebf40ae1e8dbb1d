/*
 * Reads and writes one auction option of GetFenvoVioQuery as a JSON object with "__typename" and
 * the fields of an option fragment that DurationAdapter handles. fromJson picks out the typename,
 * rewinds to the object's start and lets DurationAdapter.read see the whole object. The rewind
 * relies on the buffered reader from obj(true), which FenvoVioAdapter uses.
 */
package app.inspection.adapters

import app.inspection2.GetFenvoVioQuery.GetAuctionOption
import app.vehicle.DurationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OptionsTypenameAdapter : Adapter<GetAuctionOption> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAuctionOption {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val auctionOptionFragment = DurationAdapter.read(reader, customScalarAdapters)
    // typename!! throws NullPointerException when "__typename" is missing.
    return GetAuctionOption(
      __typename = typename!!,
      auctionOptionFragment = auctionOptionFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetAuctionOption,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields go into the same object right after "__typename", with no braces of
    // their own added here.
    DurationAdapter.write(writer, customScalarAdapters, value.auctionOptionFragment)
  }
}
