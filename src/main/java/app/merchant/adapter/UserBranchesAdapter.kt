/*
 * Reads and writes the top-level data of the user branches query, whose single field userBranches
 * is a list of branch objects handled by MerchantDetailsAdapter.
 */
package app.merchant.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.mainscreen.UserBranchesQuery
public object UserBranchesAdapter : Adapter<UserBranchesQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("userBranches")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserBranchesQuery.Data {
    var userBranches: List<UserBranchesQuery.UserBranch>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The false passed to obj() differs from the true used for the fragment-based adapters.
        0 -> userBranches = MerchantDetailsAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing userBranches key makes the !! throw; an empty array yields an empty list.
    return UserBranchesQuery.Data(
      userBranches = userBranches!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                 value: UserBranchesQuery.Data) {
    writer.name("userBranches")
    MerchantDetailsAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.userBranches)
  }
}
