package graphql.branch

import app.branch4.CreateBranchMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object CreateBranchPayloadAdapter : b_2<CreateBranchMutation.CreateBranchResult> {
  val RESPONSE_NAMES = listOf("id")

  /**
   * Reads fields until K0 returns no listed index; "id" is required.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2):
      CreateBranchMutation.CreateBranchResult {
    var id: Int? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> id = d_2.b.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fails with an NPE if the response lacked "id".
    return CreateBranchMutation.CreateBranchResult(
      id = id!!
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: CreateBranchMutation.CreateBranchResult
  ) {
    // Write order follows RESPONSE_NAMES.
    writer.V0("id")
    d_2.b.b(writer, customScalarAdapters, value.id)
  }
}
