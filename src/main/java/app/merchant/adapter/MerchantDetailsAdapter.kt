/*
 * Maps one branch object of the user branches query to UserBranchesQuery.UserBranch and back.
 * fromJson fills a nullable local per field as selectName reports its index, then builds the
 * result with !! on every required field, so a missing required key throws when the result is
 * built. The country string is matched against Country's raw values, and the optional vat object
 * is delegated to VatAdapter. toJson writes the fields in the order of RESPONSE_NAMES.
 */
package app.merchant.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.mainscreen.UserBranchesQuery
import vehicle.damage.Country

public object MerchantDetailsAdapter : Adapter<UserBranchesQuery.UserBranch> {
  /**
   * The position of each name is the index selectName returns, so the branches of the when below
   * depend on this order; reordering or inserting a name needs the matching branches moved too.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "name",
          "country",
          "licensePlateCallEnabled",
          "street",
          "city",
          "zipcode",
          "phone",
          "email",
          "vat"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserBranchesQuery.UserBranch {
    var id: Int? = null
    var name: String? = null
    var country: Country? = null
    var licensePlateCallEnabled: Boolean? = null
    var street: String? = null
    var city: String? = null
    var zipcode: String? = null
    var phone: String? = null
    var email: String? = null
    var vat: UserBranchesQuery.Vat? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // A string that matches no Country rawValue maps to UNKNOWN__ instead of failing; the !!
        // makes a null result throw rather than take that fallback.
        2 -> country = reader.nextString()!!.let {
          val knownValues = Country.values()
          knownValues.find { knownValue ->
            knownValue.rawValue == it
          } ?: Country.UNKNOWN__
        }
        3 -> licensePlateCallEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> street = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> zipcode = StringAdapter.fromJson(reader, customScalarAdapters)
        // phone and email use NullableStringAdapter, and only these two may stay null in the result, along with
        // vat.
        7 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the vat object because VatAdapter rewinds it; nullable() turns a JSON
        // null into a null vat without calling VatAdapter.
        9 -> vat = VatAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Keys may arrive in any order, since each is matched by name; a key that appears twice simply
    // overwrites the earlier value.
    return UserBranchesQuery.UserBranch(
      id = id!!,
      name = name!!,
      country = country!!,
      licensePlateCallEnabled = licensePlateCallEnabled!!,
      street = street!!,
      city = city!!,
      zipcode = zipcode!!,
      phone = phone,
      email = email,
      vat = vat
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserBranchesQuery.UserBranch) {
    writer.name("id")
    // writes the id, then the "name" key
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("country")
    // The enum is written as its rawValue, the same string fromJson matches against.
    writer.value(value.country.rawValue)
    writer.name("licensePlateCallEnabled")
    // writes the flag, then the "street" key
    BooleanAdapter.toJson(writer, customScalarAdapters, value.licensePlateCallEnabled)
    writer.name("street")
    StringAdapter.toJson(writer, customScalarAdapters, value.street)
    writer.name("city")
    StringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("zipcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
    writer.name("phone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("vat")
    VatAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.vat)
  }
}
