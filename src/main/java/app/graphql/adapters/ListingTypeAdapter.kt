/*
 * Converts a CustomerSalutation to and from a JSON string. Reading requires a non-null string,
 * enforced by !!, and resolves it with safeValueOf. Writing emits the rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CustomerSalutation

@Suppress("EnumValuesSoftDeprecate")
internal object ListingTypeAdapter : Adapter<CustomerSalutation> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSalutation {
    val rawValue = reader.nextString()!!
    return CustomerSalutation.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerSalutation) {
    writer.value(value.rawValue)
  }
}
