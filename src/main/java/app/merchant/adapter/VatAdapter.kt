package app.merchant.adapter

import app.damage.PelviNorFragmentAdapter
import app.mainscreen.UserBranchesQuery
import l8.j_2
import l8.b_2
import l8.d_2
import p8.g_2
import p8.h_2

/**
 * A VAT entry is read as __typename plus the country VAT fragment, taken from the same object.
 */
public object VatAdapter : b_2<UserBranchesQuery.UserBranchVat> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun a(reader: g_2, customScalarAdapters: j_2): UserBranchesQuery.UserBranchVat {
    var __typename: String? = null

    // The labelled break leaves the while loop, not only the when.
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Rewound so that the fragment adapter sees the whole object, including __typename.
    reader.rewind()
    val __fragment = PelviNorFragmentAdapter.fromJson(reader, customScalarAdapters)

    // Throws if the object had no __typename.
    return UserBranchesQuery.UserBranchVat(
            typename = __typename!!,
            pelviNorFragment = __fragment
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2,
                 value: UserBranchesQuery.UserBranchVat) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // The fragment's fields are written into the same object after __typename, matching the order
    // used when reading.
    PelviNorFragmentAdapter.toJson(writer, customScalarAdapters, value.pelviNorFragment)
  }
}
