/*
 * Maps the create-branch mutation's data to and from JSON. Its one field, createBranch, goes
 * through CreateBranchPayloadAdapter wrapped by obj(false), which consumes and writes the nested
 * object's braces without buffering.
 */
package graphql.branch

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.branch4.CreateBranchMutation

object CreateBranchMutationAdapter : Adapter<CreateBranchMutation.CreateBranchData> {
  val RESPONSE_NAMES = listOf("createBranch")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateBranchMutation.CreateBranchData {
    var createBranch: CreateBranchMutation.CreateBranchResult? = null
    while (true) {
      // The loop ends as soon as selectName returns an index outside RESPONSE_NAMES; a repeated
      // createBranch key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createBranch =
            CreateBranchPayloadAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If createBranch never appeared, !! throws NullPointerException.
    return CreateBranchMutation.CreateBranchData(
      createBranch = createBranch!!
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateBranchMutation.CreateBranchData
  ) {
    writer.name("createBranch")
    CreateBranchPayloadAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.createBranch)
  }
}
