/*
 * Passes the one field, submitToPriviVio, to InspectionTypenameAdapter3 through obj(true). That
 * wrapper surrounds the nested JSON object and buffers it when reading.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.SubmitToPriviVioMutation

/**
 * Reads and writes the Data object of SubmitToPriviVioMutation.
 */
@Suppress("UNCHECKED_CAST")
object SubmitToPriviVioMutationAdapter :
    Adapter<SubmitToPriviVioMutation.Data> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitToPriviVioMutation.Data {
    var submitToPriviVio: SubmitToPriviVioMutation.SubmitToPriviVio? = null
    // Stops at the first key other than submitToPriviVio.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // If submitToPriviVio never appears, the variable stays null and the !! in the Data
      // construction throws NullPointerException.
      submitToPriviVio = InspectionTypenameAdapter3.obj(true).fromJson(reader, customScalarAdapters) as
          SubmitToPriviVioMutation.SubmitToPriviVio

    }
    return SubmitToPriviVioMutation.Data (
        submitToPriviVio = submitToPriviVio!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitToPriviVioMutation.Data
  ) {
    // Writes the key first; obj(true) then emits the nested object as its value.
    writer.name("submitToPriviVio")
    InspectionTypenameAdapter3.obj(true).toJson(writer, customScalarAdapters, value.submitToPriviVio)

  }

  val RESPONSE_NAMES: List<String> = listOf(
    "submitToPriviVio"
  )

}
