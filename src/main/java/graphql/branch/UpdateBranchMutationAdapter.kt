package graphql.branch

import app.branch4.UpdateBranchMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object UpdateBranchMutationAdapter : b_2<UpdateBranchMutation.UpdateBranchData> {
  val RESPONSE_NAMES = listOf("updateBranch")

  /**
   * Reads "updateBranch" through the payload adapter; a result other than index 0 ends the loop.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2):
      UpdateBranchMutation.UpdateBranchData {
    var updateBranch: UpdateBranchMutation.UpdateBranchResult? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> updateBranch =
            d_2.c(UpdateBranchPayloadAdapter, false).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without "updateBranch" fails here rather than yielding null.
    return UpdateBranchMutation.UpdateBranchData(
      updateBranch = updateBranch!!
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: UpdateBranchMutation.UpdateBranchData
  ) {
    writer.V0("updateBranch")
    // The same nested adapter settings are used as on read, so output round-trips.
    d_2.c(UpdateBranchPayloadAdapter, false).b(writer, customScalarAdapters,
        value.updateBranch)
  }
}
