/*
 * Converts the CheckBeforeSubmitVin result of CheckBeforeSubmitVinQuery: its __typename plus an
 * ActionCheckResultFragment read and written by TechnicalInspectionReportAdapter. Reading takes
 * two passes over one object, the typename first and then, after rewind, the fragment. Writing
 * emits __typename and then the fragment's fields into an object the caller has opened.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.CheckBeforeSubmitVinQuery
import app.vehicle.ActionCheckResultFragment
import app.vehicle.TechnicalInspectionReportAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleTypenameAdapter : Adapter<CheckBeforeSubmitVinQuery.CheckBeforeSubmitVin> {
  @JvmField
  val fieldNames = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckBeforeSubmitVinQuery.CheckBeforeSubmitVin {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    // The explicit type states that TechnicalInspectionReportAdapter yields an
    // ActionCheckResultFragment. This read starts again at the object's first key.
    val actionCheckResultFragment: ActionCheckResultFragment = TechnicalInspectionReportAdapter.fromJson(reader, customScalarAdapters)
    return CheckBeforeSubmitVinQuery.CheckBeforeSubmitVin(typename!!, actionCheckResultFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckBeforeSubmitVinQuery.CheckBeforeSubmitVin) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TechnicalInspectionReportAdapter.toJson(writer, customScalarAdapters, value.actionCheckResultFragment)
  }
}
