/*
 * Reads and writes InspectionDetailsFragment.Branch as a JSON object with a string name and an
 * integer id, matching each key by its index in RESPONSE_NAMES.
 */
package app.inspection9

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object BranchAdapter : Adapter<Any> {
  private val RESPONSE_NAMES = listOf(
      "name",
      "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var name: String? = null
    var id: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, so a missing name or id makes the !! throw NullPointerException
    // instead of building a partial Branch.
    return InspectionDetailsFragment.Branch(
        name = name!!,
        id = id!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    // Passing any other type throws ClassCastException.
    val value = value as InspectionDetailsFragment.Branch
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
