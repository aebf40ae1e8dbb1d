/*
 * Parses the vat object of a branch in two passes: __typename first, then, after rewinding, the
 * whole object again through PelviNorFragmentAdapter. It relies on the buffered reader that
 * MerchantDetailsAdapter supplies via obj(true).
 */
package app.merchant.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.damage.PelviNorFragmentAdapter
import app.mainscreen.UserBranchesQuery
public object VatAdapter : Adapter<UserBranchesQuery.Vat> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserBranchesQuery.Vat {
    var __typename: String? = null

    // The labeled break leaves the while loop itself, not only the when; the loop ends once
    // selectName reports no listed name.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    reader.rewind()
    val __fragment = PelviNorFragmentAdapter.fromJson(reader, customScalarAdapters)

    // A vat object without __typename makes the !! throw.
    return UserBranchesQuery.Vat(
            __typename = __typename!!,
            pelviNorFragment = __fragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                 value: UserBranchesQuery.Vat) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PelviNorFragmentAdapter.toJson(writer, customScalarAdapters, value.pelviNorFragment)
  }
}
