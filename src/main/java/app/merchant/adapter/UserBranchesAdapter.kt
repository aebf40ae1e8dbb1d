package app.merchant.adapter

import app.mainscreen.UserBranchesQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Top-level data for the user branches query; "userBranches" is required.
 */
public object UserBranchesAdapter : b_2<UserBranchesQuery.UserBranchesData> {
  public val RESPONSE_NAMES: List<String> = listOf("userBranches")

  override fun a(reader: g_2, customScalarAdapters: j_2): UserBranchesQuery.UserBranchesData {
    var userBranches: List<UserBranchesQuery.UserBranch>? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // The false passed to d_2.c differs from the true used for the fragment-based adapters.
        0 -> userBranches = d_2.a(d_2.c(MerchantDetailsAdapter, false)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if "userBranches" is absent; an empty list is valid.
    return UserBranchesQuery.UserBranchesData(
      userBranches = userBranches!!
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2,
                 value: UserBranchesQuery.UserBranchesData) {
    writer.V0("userBranches")
    d_2.a(d_2.c(MerchantDetailsAdapter, false)).b(writer, customScalarAdapters, value.userBranches)
  }
}
