/*
 * Converts between JSON and a GalvaLioWrapper that pairs a __typename with a price fragment read
 * by MoneyAdapter. Reading takes two passes over one object: first for __typename, then, after a
 * rewind, for the fragment's own fields. Writing puts both into the same object and does not open
 * one itself.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle.GalvaLioFragment.GalvaLio as GalvaLioWrapper

internal object CarStateAdapter : Adapter<GalvaLioWrapper> {
  /**
   * selectName returns a position in this list, so branch 0 in fromJson stands for __typename.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GalvaLioWrapper {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object, so start over from its beginning.
    reader.rewind()
    val priceFragment = MoneyAdapter.read(reader, customScalarAdapters)
    // If the response has no __typename, the !! throws a NullPointerException and no wrapper is
    // built.
    return GalvaLioWrapper(
      __typename = __typename!!,
      priceFragment = priceFragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GalvaLioWrapper,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyAdapter.write(writer, customScalarAdapters, value.priceFragment)
  }
}
