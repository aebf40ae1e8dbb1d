/*
 * Reads one damage option object in two passes: first it picks out __typename, then it rewinds to
 * the start of the same object and hands the whole object to DamageAreaFragmentAdapter. The reader
 * must be buffered, as obj(true) in DamageOptionsAdapter provides, for the rewind to work. Writing
 * mirrors this by putting __typename and then the fragment's fields into one object.
 */
package app.merchant.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.damage.DamageAreaFragmentAdapter
import app.mainscreen.DamageOptionsQuery
internal object FragmentWrapperAdapter : Adapter<DamageOptionsQuery.DamageOption> {
  val RESPONSE_NAMES = listOf(
          "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          DamageOptionsQuery.DamageOption {

    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding lets the fragment adapter see every field of the object from the start, __typename
    // included.
    reader.rewind()

    val __fragment = DamageAreaFragmentAdapter.fromJson(reader, customScalarAdapters)

    return DamageOptionsQuery.DamageOption(
            __typename = typename!!,
            damageAreaFragment = __fragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DamageOptionsQuery.DamageOption) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DamageAreaFragmentAdapter.toJson(writer, customScalarAdapters, value.damageAreaFragment)
  }
}
