/*
 * Apollo adapter for the EvaUnarchiveInspection object, reading and writing its one Int field,
 * inspectionId, with IntAdapter. It handles only the fields inside the object, because the
 * caller's obj() wrapper handles the enclosing braces.
 */
package inspection.adapters

import com.apollographql.apollo3.api.IntAdapter
import app.graphql.UnarchiveCarMutation.EvaUnarchiveInspection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InspectionIdAdapter2 :
    Adapter<EvaUnarchiveInspection> {

  val RESPONSE_NAMES = listOf(
    "inspectionId"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): EvaUnarchiveInspection {
    var _inspectionId: Int? = null

    // Each match at index 0 overwrites _inspectionId, and any other selectName result ends the
    // loop. A response without inspectionId therefore fails at the !! below.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _inspectionId = IntAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return EvaUnarchiveInspection(
      inspectionId = _inspectionId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EvaUnarchiveInspection,
  ) {
    writer.name("inspectionId")
    IntAdapter.toJson(writer, customScalarAdapters,
        value.inspectionId)
  }
}
