/*
 * Converts one branch record between JSON and UserBranch. fromJson gathers the ten RESPONSE_NAMES
 * fields into nullable locals in whatever order they arrive, then requires all but phone, email
 * and vat. toJson writes every field back in list order, with country as its raw string and vat
 * through TypenameFragmentAdapter.
 */
package graphql.branch

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.damage.Country
import app.branch4.UserBranchesQuery

object UserDataAdapter : Adapter<UserBranchesQuery.UserBranch> {
  /**
   * Each when branch below matches a position in this list, so reordering the list means
   * renumbering the branches.
   */
  val RESPONSE_NAMES = listOf("id", "name", "country", "phone", "street", "zipcode", "city",
      "email", "licensePlateCallEnabled", "vat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserBranchesQuery.UserBranch {
    var id: Int? = null
    var name: String? = null
    var country: Country? = null
    var phone: String? = null
    var street: String? = null
    var zipcode: String? = null
    var city: String? = null
    var email: String? = null
    var licensePlateCallEnabled: Boolean? = null
    var vat: UserBranchesQuery.Vat? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          // country arrives as a plain string: nextString()!! throws on a JSON null, and the text
          // is then mapped through Country.safeValueOf.
          val __typename = reader.nextString()!!
          country = Country.safeValueOf(__typename)
        }
        // NullableStringAdapter keeps a JSON null phone as null instead of failing; email is read
        // the same way.
        3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> zipcode = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> licensePlateCallEnabled =
            BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the vat object so TypenameFragmentAdapter can rewind and read it
        // twice, and nullable() turns a JSON null vat into null.
        9 -> vat = TypenameFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every !! throws NullPointerException when its key was missing; only phone, email and vat may
    // stay null.
    return UserBranchesQuery.UserBranch(
      id = id!!,
      name = name!!,
      country = country!!,
      phone = phone,
      street = street!!,
      zipcode = zipcode!!,
      city = city!!,
      email = email,
      licensePlateCallEnabled = licensePlateCallEnabled!!,
      vat = vat
    )
  }

  override fun toJson(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserBranchesQuery.UserBranch
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("country")
    // rawValue is written as a plain string, the form the country branch of fromJson reads back.
    writer.value(value.country.rawValue)
    writer.name("phone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("zipcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("licensePlateCallEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.licensePlateCallEnabled)
    writer.name("vat")
    // A null vat is written as JSON null by nullable().
    TypenameFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.vat)
  }
}
