/*
 * Converts a JSON object into MetaFragment.TestDrive and back. Reading scans the object only for
 * its __typename string, then rewinds so InspectionAnswersAdapter parses the same object into the
 * nested fragment. Writing emits __typename and then hands the writer to that adapter.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object FragmentWrapperAdapter2 : Adapter<MetaFragment.TestDrive> {
  val typenameKeys = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaFragment.TestDrive {
    var _0__typename: String? = null
    while (true) {
      when (reader.selectName(typenameKeys)) {
        0 -> { _0__typename = StringAdapter.fromJson(reader, customScalarAdapters) }
        else -> { break }
      }
    }
    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    val _0__testDriveFragment = InspectionAnswersAdapter.fromJson(reader, customScalarAdapters)

    // If the object held no __typename key, the variable is still null here and the !! throws a
    // NullPointerException, so that key is required even when the fragment itself parses.
    return MetaFragment.TestDrive(
      __typename = _0__typename!!,
      testDriveFragment = _0__testDriveFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetaFragment.TestDrive) {
    value as MetaFragment.TestDrive
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    InspectionAnswersAdapter.toJson(writer, customScalarAdapters, value.testDriveFragment)
  }
}
