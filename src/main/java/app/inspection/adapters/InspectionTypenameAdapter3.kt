/*
 * Reads and writes the SubmitToPriviVio result as one JSON object. fromJson looks for
 * "__typename", rewinds to the start of the object, and passes the whole object to
 * CarInspectionAdapter for the inspection details. The rewind requires a reader that can go back,
 * such as the buffered one from obj(true).
 */
package app.inspection.adapters

import app.inspection2.SubmitToPriviVioMutation.SubmitToPriviVio
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps SubmitToPriviVio to "__typename" plus inspection details. The model field is typeName,
 * but the JSON name stays "__typename".
 */
object InspectionTypenameAdapter3 : Adapter<SubmitToPriviVio> {
  /**
   * Only the typename is picked up here, because the fragment adapter sees the object again from
   * its start.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SubmitToPriviVio {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val inspectionDetails = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException when the object has no "__typename".
    return SubmitToPriviVio(
      typeName = typename!!,
      inspectionDetails = inspectionDetails
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitToPriviVio,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    // No obj() is used here, so the fragment's fields are written into the same object as
    // "__typename".
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetails)
  }
}
