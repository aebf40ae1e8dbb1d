/*
 * Converts an address between its JSON object and AddressFragment, whose four fields are all
 * optional strings. fromJson keeps whichever keys match responseNames, in any order. toJson writes
 * all four keys back in list order and calls neither beginObject nor endObject.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddressAdapter2 : Adapter<AddressFragment> {
  /**
   * Indexes 0 to 3 here select the when branches in fromJson, so reordering this list means
   * reordering those branches too.
   */
  val responseNames: List<String> = listOf(
    "city",
    "country",
    "street",
    "zipCode",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddressFragment {
    var city: String? = null
    var country: String? = null
    var street: String? = null
    var zipCode: String? = null

    loop@ while (true) {
      when (reader.selectName(responseNames)) {
        0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // No field is forced to be non-null, so a missing key stays null. An object holding only city
    // yields null country, street and zipCode.
    return AddressFragment(
      city = city,
      country = country,
      street = street,
      zipCode = zipCode
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddressFragment
  ) {
    // Every key is written, even when its value is null.
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("country")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("street")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("zipCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
  }
}
