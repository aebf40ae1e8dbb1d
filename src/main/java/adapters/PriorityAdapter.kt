/*
 * Maps CustomerSalutation to and from its rawValue string, reading through safeValueOf.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.CustomerSalutation

object PriorityAdapter : Adapter<CustomerSalutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSalutation {
    // Reads one string token, and a null result throws NullPointerException at !!.
    return CustomerSalutation.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerSalutation) {
    // Outputs a bare value with no field name.
    writer.value(value.rawValue)
  }
}
