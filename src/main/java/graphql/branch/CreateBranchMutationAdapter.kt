package graphql.branch

import app.branch4.CreateBranchMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object CreateBranchMutationAdapter : b_2<CreateBranchMutation.CreateBranchData> {
  val RESPONSE_NAMES = listOf("createBranch")

  /**
   * Reads "createBranch" through the payload adapter; a result other than index 0 ends the loop.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2):
      CreateBranchMutation.CreateBranchData {
    var createBranch: CreateBranchMutation.CreateBranchResult? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> createBranch =
            d_2.c(CreateBranchPayloadAdapter, false).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without "createBranch" fails here rather than yielding null.
    return CreateBranchMutation.CreateBranchData(
      createBranch = createBranch!!
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: CreateBranchMutation.CreateBranchData
  ) {
    writer.V0("createBranch")
    // The same nested adapter settings are used as on read, so output round-trips.
    d_2.c(CreateBranchPayloadAdapter, false).b(writer, customScalarAdapters,
        value.createBranch)
  }
}
