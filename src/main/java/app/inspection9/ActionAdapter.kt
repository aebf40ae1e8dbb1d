/*
 * Converts InspectionDetailsFragment.Action between JSON and objects. fromJson reads __typename,
 * rewinds the reader and lets InspectionActionAdapter parse the same object. toJson writes
 * __typename and then the fragment's fields into one object that the caller opens.
 */
package app.inspection9

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object ActionAdapter : Adapter<Any> {
  private val RESPONSE_NAMES = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding lets InspectionActionAdapter read the object from its start, not from where the
    // __typename loop stopped.
    reader.rewind()
    val inspectionActionFragment =
        InspectionActionAdapter.fromJson(reader, customScalarAdapters)
    // If the object had no __typename key, the !! throws NullPointerException.
    return InspectionDetailsFragment.Action(
        __typename = __typename!!,
        inspectionActionFragment = inspectionActionFragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    val value = value as InspectionDetailsFragment.Action
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    InspectionActionAdapter.toJson(writer, customScalarAdapters,
        value.inspectionActionFragment)
  }
}
