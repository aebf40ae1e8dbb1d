/*
 * Reads and writes InspectionFieldsFragment.GalvaLio. fromJson picks out only __typename, rewinds
 * the reader and lets RejectReasonsAdapter parse the same object into galvaLioFieldsFragment.
 * toJson writes __typename and then delegates the rest to that adapter.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object GalvaLioAdapter2 : Adapter<InspectionFieldsFragment.GalvaLio> {
  val typenameKeys = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionFieldsFragment.GalvaLio {
    var _0__typename: String? = null
    while (true) {
      when (reader.selectName(typenameKeys)) {
        0 -> { _0__typename = StringAdapter.fromJson(reader, customScalarAdapters) }
        else -> { break }
      }
    }
    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    val _0__galvaLioFieldsFragment = RejectReasonsAdapter.fromJson(reader, customScalarAdapters)

    return InspectionFieldsFragment.GalvaLio(
      __typename = _0__typename!!,
      galvaLioFieldsFragment = _0__galvaLioFieldsFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionFieldsFragment.GalvaLio) {
    value as InspectionFieldsFragment.GalvaLio
    // No object is opened or closed here, so the caller must already have begun the JSON object,
    // and both the name pair and the fragment's output go into it.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    RejectReasonsAdapter.toJson(writer, customScalarAdapters, value.galvaLioFieldsFragment)
  }
}
