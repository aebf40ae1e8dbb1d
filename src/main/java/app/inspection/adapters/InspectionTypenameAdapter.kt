/*
 * Converts the Inspection object of InspectionQuery to and from JSON as a __typename string plus a
 * CarInspectionAdapter fragment. Both are taken from the same JSON object: fromJson reads the
 * typename first, then rewinds so the fragment adapter starts over at the first key. toJson writes
 * the two into an object that the caller has already opened.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.InspectionQuery
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InspectionTypenameAdapter : Adapter<InspectionQuery.Inspection> {
  @JvmField
  val fieldNames = listOf(
    "__typename"
  )

  /**
   * A missing __typename leaves typename null, so typename!! throws a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionQuery.Inspection {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    // Because of the rewind, the fragment adapter also sees the __typename key.
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    return InspectionQuery.Inspection(typename!!, inspectionDetailsFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionQuery.Inspection) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
