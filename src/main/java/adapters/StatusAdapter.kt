/*
 * Maps CustomerSellerType to and from its rawValue string, resolving read values through
 * safeValueOf.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.CustomerSellerType

object StatusAdapter : Adapter<CustomerSellerType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSellerType {
    // A null from the reader throws NullPointerException at !!.
    return CustomerSellerType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerSellerType) {
    // Writes a bare value, so the field name has to come from the caller.
    writer.value(value.rawValue)
  }
}
