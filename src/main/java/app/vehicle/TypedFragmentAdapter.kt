/*
 * Reads and writes an inspection buyer as a __typename plus a ContactInfoAdapter fragment, both
 * taken from the same JSON object. fromJson first scans for __typename and then rewinds, so the
 * fragment adapter sees the whole object again. toJson writes __typename and lets the fragment
 * adapter add its fields to that same object.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedFragmentAdapter : Adapter<InspectionDetailsFragment.Buyer> {
  val responseNames: List<String> = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionDetailsFragment.Buyer {
    var typename: String? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object, so start over after __typename.
    reader.rewind()
    val buyerInfoFragment = ContactInfoAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException if the object had no __typename key.
    return InspectionDetailsFragment.Buyer(
      __typename = typename!!,
      buyerInfoFragment = buyerInfoFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionDetailsFragment.Buyer
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ContactInfoAdapter.toJson(writer, customScalarAdapters, value.buyerInfoFragment)
  }
}
