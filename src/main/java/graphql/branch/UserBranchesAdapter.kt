/*
 * Maps the user-branches query data to and from JSON. The userBranches array passes through
 * UserDataAdapter, wrapped per element by obj(false) for the object braces and as a whole by
 * list() for the array, so element order is kept.
 */
package graphql.branch

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.branch4.UserBranchesQuery

object UserBranchesAdapter : Adapter<UserBranchesQuery.UserBranchesData> {
  val RESPONSE_NAMES = listOf("userBranches")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserBranchesQuery.UserBranchesData {
    var userBranches: List<UserBranchesQuery.UserBranch>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A later userBranches key would replace the list read earlier.
        0 ->
            userBranches =
                UserDataAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty array yields an empty list, while an absent key throws at !!.
    return UserBranchesQuery.UserBranchesData(
      userBranches = userBranches!!
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserBranchesQuery.UserBranchesData
  ) {
    writer.name("userBranches")
    UserDataAdapter.obj(false).list().toJson(writer, customScalarAdapters,
        value.userBranches)
  }
}
