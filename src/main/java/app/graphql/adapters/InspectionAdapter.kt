package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import vehicle.SubmitSellerInfoInput

/**
 * Writes the input type field by field; input types are never read, so reading throws.
 */
object InspectionAdapter : Adapter<SubmitSellerInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitSellerInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Field order here is the order keys appear in the written object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitSellerInfoInput) {
    // The helper below also writes the salutation key, so salutation's value follows directly
    // without its own name() call.
    writer.name("inspectionId")
    // Writes the inspection id and then the name of the next field.
    IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
    writer.name("salutation")
    // salutation and sellerType are written as raw enum strings directly and are required.
    writer.value(value.salutation.rawValue)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("zipCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    writer.name("sellerType")
    writer.value(value.sellerType.rawValue)
    // companyName is the only optional field and is left out when absent.
    if (value.companyName is Optional.Present) {
      writer.name("companyName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.companyName)
    }
  }
}
