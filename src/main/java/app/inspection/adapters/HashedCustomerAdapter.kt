/*
 * Maps the SubmitSellerInfo part of the inspection update mutation between JSON and its two
 * fields, hash and customer. Fields may arrive in any order, since selectName reports each by its
 * index in RESPONSE_NAMES. Customer is delegated to CustomerAdapter through obj(true), which
 * buffers the nested object so CustomerAdapter can rewind it.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.UpdateInspectionMutation.Customer
import app.inspection2.UpdateInspectionMutation.SubmitSellerInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HashedCustomerAdapter : Adapter<SubmitSellerInfo> {
  val RESPONSE_NAMES: List<String> = listOf(
    "hash",
    "customer"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitSellerInfo {
    var hash: String? = null
    var customer: Customer? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hash = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> customer = CustomerAdapter.obj(true).fromJson(reader, customScalarAdapters) 
        else -> break@loop
      }
    }
    // Both fields are required: if either is absent the !! throws a NullPointerException.
    return SubmitSellerInfo(
      hash = hash!!,
      customer = customer!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitSellerInfo) {
    writer.name("hash")
    StringAdapter.toJson(writer, customScalarAdapters, value.hash)
    writer.name("customer")
    CustomerAdapter.obj(true).toJson(writer, customScalarAdapters, value.customer)
  }
}
