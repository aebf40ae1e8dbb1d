package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import l8.e_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CustomerSalutation

/**
 * Converts the salutation enum to and from its raw string.
 */
@Suppress("EnumValuesSoftDeprecate")
internal object ListingTypeAdapter : Adapter<CustomerSalutation> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSalutation {
    val rawValue = e_2.fromJson(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // safeValueOf decides how strings outside the known constants are handled.
    return CustomerSalutation.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerSalutation) {
    writer.H(value.rawValue)
  }
}
