/*
 * Converts a SellerType to and from a JSON string. Reading requires a non-null string and resolves
 * it through SellerType.safeValueOf, and writing emits the rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.SellerType

@Suppress("EnumValuesSoftDeprecate")
internal object SellerTypeAdapter : Adapter<SellerType> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SellerType {
    val rawValue = reader.nextString()!!
    return SellerType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SellerType) {
    writer.value(value.rawValue)
  }
}
