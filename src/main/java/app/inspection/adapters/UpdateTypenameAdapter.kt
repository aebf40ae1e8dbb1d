/*
 * Converts the PiReplaceAccidents result of UpdatePiInspectionMutation as a __typename string plus
 * a CarInspectionAdapter fragment taken from the same JSON object. InspectionUpdateAdapter calls
 * it for index 10 through obj(true), which supplies the buffered object that the rewind here
 * relies on. toJson writes __typename and the fragment's fields into the object that the wrapper
 * opens.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateTypenameAdapter : Adapter<UpdatePiInspectionMutation.PiReplaceAccidents> {
  @JvmField
  val fieldNames = listOf(
      "__typename"
  )

  /**
   * selectName yields 0 only for __typename, and any other result ends the first pass. Without
   * that key, typename!! throws a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePiInspectionMutation.PiReplaceAccidents {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    return UpdatePiInspectionMutation.PiReplaceAccidents(typename!!, inspectionDetailsFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePiInspectionMutation.PiReplaceAccidents) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
