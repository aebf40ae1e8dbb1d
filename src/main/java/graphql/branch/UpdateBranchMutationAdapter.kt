/*
 * Maps the update-branch mutation's data to and from JSON. Its only field, updateBranch, passes
 * through UpdateBranchPayloadAdapter, whose obj(false) wrapper reads and writes the nested
 * object's braces without buffering it.
 */
package graphql.branch

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.branch4.UpdateBranchMutation

object UpdateBranchMutationAdapter : Adapter<UpdateBranchMutation.UpdateBranchData> {
  val RESPONSE_NAMES = listOf("updateBranch")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBranchMutation.UpdateBranchData {
    var updateBranch: UpdateBranchMutation.UpdateBranchResult? = null
    while (true) {
      // Keys are matched by position in RESPONSE_NAMES. Any other selectName result breaks the
      // loop, and a duplicate updateBranch replaces the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateBranch =
            UpdateBranchPayloadAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // updateBranch is required: !! throws NullPointerException when it was absent.
    return UpdateBranchMutation.UpdateBranchData(
      updateBranch = updateBranch!!
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateBranchMutation.UpdateBranchData
  ) {
    writer.name("updateBranch")
    UpdateBranchPayloadAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.updateBranch)
  }
}
