package app.vehicle

import l8.Adapter
import l8.CustomScalarAdapters
import l8.StringAdapter
import p8.JsonReader
import p8.JsonWriter

internal object FragmentWrapperAdapter2 : Adapter<Any> {
  val typenameKeys = listOf(
    "__typename"
  )

  /**
   * Only "__typename" is matched. The first other key stops the scan, and the rewind then replays
   * every key for the fragment adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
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

    // This throws a NullPointerException when the object has no "__typename" before its first
    // other key.
    return MetaFragment.TestDrive(
      typename = _0__typename!!,
      testDriveFragment = _0__testDriveFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // A value of any other type throws ClassCastException, because the declared type is Any.
    value as MetaFragment.TestDrive
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Writes no name before the fragment. The fragment's fields go into the same object, right
    // after "__typename".
    InspectionAnswersAdapter.toJson(writer, customScalarAdapters, value.testDriveFragment)
  }
}
