/*
 * Apollo adapter that converts UnarchiveCarMutation's Data to and from JSON. Both directions
 * handle the single evaUnarchiveInspection field through InspectionIdAdapter2 wrapped in obj(), so
 * the two adapters work as a pair.
 */
package inspection.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.UnarchiveCarMutation.Data
import app.graphql.UnarchiveCarMutation.EvaUnarchiveInspection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EvaUnarchiveInspectionAdapter : Adapter<Data> {

  val RESPONSE_NAMES = listOf(
    "evaUnarchiveInspection"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Data {
    // If the evaUnarchiveInspection key is missing, this stays null and the !! below throws
    // NullPointerException. A repeated key keeps the last value read.
    var _evaUnarchiveInspection: EvaUnarchiveInspection? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _evaUnarchiveInspection =
            InspectionIdAdapter2.obj()
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      evaUnarchiveInspection = _evaUnarchiveInspection!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("evaUnarchiveInspection")
    InspectionIdAdapter2.obj().toJson(writer,
        customScalarAdapters, value.evaUnarchiveInspection)
  }
}
