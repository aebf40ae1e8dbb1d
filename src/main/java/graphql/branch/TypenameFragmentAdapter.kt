/*
 * Reads a branch's vat object twice: first for __typename, then, after rewinding, as a whole
 * fragment through PelviNorFragmentAdapter. toJson writes __typename and then the fragment's
 * fields into the same object.
 */
package graphql.branch

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import pelvinor.PelviNorFragmentAdapter
import app.branch4.UserBranchesQuery

object TypenameFragmentAdapter : Adapter<UserBranchesQuery.Vat> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserBranchesQuery.Vat {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind needs a buffered reader, which UserDataAdapter provides by wrapping this adapter with
    // obj(true).
    reader.rewind()
    val pelviNorFragment = PelviNorFragmentAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename throws NullPointerException at !!.
    return UserBranchesQuery.Vat(
      __typename = __typename!!,
      pelviNorFragment = pelviNorFragment
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserBranchesQuery.Vat
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields follow __typename without a new object, matching how fromJson reads them.
    PelviNorFragmentAdapter.toJson(writer, customScalarAdapters, value.pelviNorFragment)
  }
}
