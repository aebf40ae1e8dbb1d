/*
 * Maps the customer of the inspection update mutation between JSON and Customer, taking __typename
 * itself and the customer fragment from SellerInfoAdapter over the same object.
 * HashedCustomerAdapter calls it through obj(true), which supplies the object braces and the
 * buffering that the rewind below relies on.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.UpdateInspectionMutation.Customer
import app.vehicle.SellerInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerAdapter : Adapter<Customer> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Goes back to the first field so SellerInfoAdapter reads the object from its start after the
    // loop has consumed it.
    reader.rewind()
    return Customer(
      typename = typename!!,
      customerFragment = SellerInfoAdapter.fromJson(reader,customScalarAdapters)
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Customer) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SellerInfoAdapter.toJson(writer, customScalarAdapters, value.customerFragment)
  }
}
