package graphql.branch

import app.branch4.UserBranchesQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object UserBranchesAdapter : b_2<UserBranchesQuery.UserBranchesData> {
  val RESPONSE_NAMES = listOf("userBranches")

  /**
   * The branch list is read as a list of UserDataAdapter items; the field itself is required.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2):
      UserBranchesQuery.UserBranchesData {
    var userBranches: List<UserBranchesQuery.UserBranch>? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 ->
            userBranches =
                d_2.a(d_2.c(UserDataAdapter, false)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing "userBranches" throws; an empty list is accepted.
    return UserBranchesQuery.UserBranchesData(
      userBranches = userBranches!!
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: UserBranchesQuery.UserBranchesData
  ) {
    writer.V0("userBranches")
    // The list wrapping here must match the read side.
    d_2.a(d_2.c(UserDataAdapter, false)).b(writer, customScalarAdapters,
        value.userBranches)
  }
}
