/*
 * Maps the updateBranch payload, a single integer id, to and from JSON.
 * UpdateBranchMutationAdapter wraps it in an object adapter, so fromJson starts inside the payload
 * object and toJson emits only the id name and value.
 */
package graphql.branch

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.branch4.UpdateBranchMutation

object UpdateBranchPayloadAdapter : Adapter<UpdateBranchMutation.UpdateBranchResult> {
  val RESPONSE_NAMES = listOf("id")

  /**
   * Reads fields until selectName returns no listed index; "id" is required.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBranchMutation.UpdateBranchResult {
    var id: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // IntAdapter reads id as a JSON number.
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When id never arrived, !! throws NullPointerException.
    return UpdateBranchMutation.UpdateBranchResult(
      id = id!!
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateBranchMutation.UpdateBranchResult
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
