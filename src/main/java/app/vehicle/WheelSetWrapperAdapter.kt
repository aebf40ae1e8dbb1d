/*
 * Reads a Seller of InspectionSellerFragment in two steps. It first takes __typename from the
 * object, then rewinds and lets ContactDetailsAdapter parse the same object into
 * sellerInfoFragment. toJson writes __typename and then lets ContactDetailsAdapter continue in the
 * same object, with no extra name in between.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object WheelSetWrapperAdapter : Adapter<InspectionSellerFragment.Seller> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionSellerFragment.Seller {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val sellerInfo1 = ContactDetailsAdapter.fromJson(reader, customScalarAdapters)

    // __typename!! throws when the object has no __typename, even if ContactDetailsAdapter has
    // already read the rest of it.
    return InspectionSellerFragment.Seller(
      typename = __typename!!,
      sellerInfoFragment = sellerInfo1
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InspectionSellerFragment.Seller
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ContactDetailsAdapter.toJson(writer, customScalarAdapters, value.sellerInfoFragment)
  }
}
