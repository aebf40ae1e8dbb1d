/*
 * Maps a BuyerInfoFragment to and from the fields of an already opened JSON object. The four name
 * and phone fields are optional. email is required, and it is read and written with the non-null
 * StringAdapter.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactInfoAdapter : Adapter<BuyerInfoFragment> {
  /**
   * Each name's index here is the branch number used in fromJson, so reordering this list means
   * reordering the when branches too.
   */
  val fieldNames: List<String> = listOf(
    "companyName",
    "firstName",
    "lastName",
    "phoneNumber",
    "email"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuyerInfoFragment {
    var companyName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var email: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> companyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike the four nullable fields above, StringAdapter fails on a JSON null here.
        4 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the email key never appeared, email is still null and the !! throws NullPointerException,
    // so a response without email cannot produce a fragment.
    return BuyerInfoFragment(
      companyName = companyName,
      firstName = firstName,
      lastName = lastName,
      phoneNumber = phoneNumber,
      email = email!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuyerInfoFragment) {
    writer.name("companyName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyName)

    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

    writer.name("phoneNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
