package graphql.branch

import pelvinor.PelviNorFragmentAdapter
import app.branch4.UserBranchesQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads __typename, then rewinds so the fragment adapter sees the same object again.
 */
object TypenameFragmentAdapter : b_2<UserBranchesQuery.Vat> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: g_2, customScalarAdapters: j_2):
      UserBranchesQuery.Vat {
    var __typename: String? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, the fragment read would start after the fields already consumed.
    reader.rewind()
    val pelviNorFragment = PelviNorFragmentAdapter.read(reader, customScalarAdapters)
    // A missing __typename throws here.
    return UserBranchesQuery.Vat(
      __typename = __typename!!,
      pelviNorFragment = pelviNorFragment
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: UserBranchesQuery.Vat
  ) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // The fragment fields are written into the same object after __typename.
    PelviNorFragmentAdapter.write(writer, customScalarAdapters, value.pelviNorFragment)
  }
}
