/*
 * Converts Customer values, reading "__typename" itself and passing the same JSON object, after
 * rewind(), to SellerInfoAdapter for customerFragment. Writing puts the typename first and then
 * SellerInfoAdapter's fields into the object the caller has already opened.
 */
package app.vehicle

import app.vehicle.InspectionDetailsFragment.Customer
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SellerFragmentAdapter : Adapter<Customer> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer {
    // Remains null unless selectName yields index 0, and typename!! at construction then throws
    // NullPointerException.
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    // Decoded from the object's start, so SellerInfoAdapter also meets the "__typename" key
    // already read above.
    val sellerInfo = SellerInfoAdapter.fromJson(reader, customScalarAdapters)
    return Customer(
      __typename = typename!!,
      customerFragment = sellerInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val responseNames = SellerInfoAdapter.RESPONSE_NAMES
    SellerInfoAdapter.toJson(writer, customScalarAdapters, value.customerFragment)
  }
}
