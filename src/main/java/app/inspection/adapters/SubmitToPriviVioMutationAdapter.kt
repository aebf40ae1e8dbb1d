package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.SubmitToPriviVioMutation

/**
 * Reads and writes the Data object of SubmitToPriviVioMutation.
 */
@Suppress("UNCHECKED_CAST")
object SubmitToPriviVioMutationAdapter :
    ResponseAdapter<SubmitToPriviVioMutation.Data> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      SubmitToPriviVioMutation.Data {
    var submitToPriviVio: SubmitToPriviVioMutation.SubmitToPriviVio? = null
    // Stops at the first key other than submitToPriviVio.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      submitToPriviVio = Adapters.adapterOf(InspectionTypenameAdapter3,
          true).fromJson(reader, customScalarAdapters) as
          SubmitToPriviVioMutation.SubmitToPriviVio

    }
    // The !! turns a missing field into an exception.
    return SubmitToPriviVioMutation.Data (
        submitToPriviVio = submitToPriviVio!!
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitToPriviVioMutation.Data
  ) {
    writer.name("submitToPriviVio")
    // Uses the same nullable wrapper as fromJson.
    Adapters.adapterOf(InspectionTypenameAdapter3,
        true).toJson(writer, customScalarAdapters, value.submitToPriviVio)

  }

  val RESPONSE_NAMES: List<String> = listOf(
    "submitToPriviVio"
  )

}
