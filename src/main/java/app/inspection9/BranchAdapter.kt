package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Typed as Adapter<Any>; values returned and accepted are Branch instances.
 */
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
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both name and id are required; a response lacking either throws a NullPointerException here.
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
    // Passing anything but a Branch fails with ClassCastException.
    val value = value as InspectionDetailsFragment.Branch
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
