/*
 * Converts an InspectionUserFragment to and from JSON through Apollo's Adapter interface, treating
 * all five contact fields as nullable strings. fromJson fills one local per field as selectName
 * matches keys against fieldNames, then builds the fragment after the loop ends. toJson writes the
 * same five keys in the same order.
 */
package app.vehicle

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactAdapter : Adapter<InspectionUserFragment> {
  /**
   * selectName returns a position in this list, so 0 is firstName and 4 is company; reordering it
   * without reordering the when branches would put values into the wrong fields.
   */
  val fieldNames = listOf("firstName", "lastName", "email", "phone", "company")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionUserFragment {
    // Each local stays null unless its key is read, so an absent key and an explicit JSON null
    // both end up as null.
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
    var company: String? = null
    // Any selectName result other than 0 to 4 takes the else branch and ends the loop.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return InspectionUserFragment(
        firstName = firstName,
        lastName = lastName,
        email = email,
        phone = phone,
        company = company,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionUserFragment,
  ) {
    // No beginObject or endObject is written here, so these name calls rely on an object already
    // opened around this adapter.
    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("phone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

    writer.name("company")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.company)
  }
}
