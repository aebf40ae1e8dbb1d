package app.merchant.adapter

import app.mainscreen.UserBranchesQuery
import booleanwriter.BooleanWriter
import l8.b_2
import l8.d_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import scalarwriter.NullableScalarWriter
import vehicle.damage.Country

/**
 * One branch, with fields in the order of RESPONSE_NAMES. Each index in the reader's when must
 * match a position in that list.
 */
public object MerchantDetailsAdapter : b_2<UserBranchesQuery.UserBranch> {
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

  override fun a(reader: g_2, customScalarAdapters: j_2): UserBranchesQuery.UserBranch {
    var id: Int? = null
    var name: String? = null
    var country: Country? = null
    var licensePlateCallEnabled: Boolean? = null
    var street: String? = null
    var city: String? = null
    var zipcode: String? = null
    var phone: String? = null
    var email: String? = null
    var vat: UserBranchesQuery.UserBranchVat? = null

    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> id = d_2.b.a(reader, customScalarAdapters)
        1 -> name = d_2.a.a(reader, customScalarAdapters)
        // A country string that is not a known rawValue maps to UNKNOWN__ instead of failing.
        // Reading stays tolerant of new server values.
        2 -> country = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters").let {
          val knownValues = Country.values()
          knownValues.find { knownValue ->
            knownValue.rawValue == it
          } ?: Country.UNKNOWN__
        }
        3 -> licensePlateCallEnabled = d_2.f.a(reader, customScalarAdapters)
        4 -> street = d_2.a.a(reader, customScalarAdapters)
        5 -> city = d_2.a.a(reader, customScalarAdapters)
        6 -> zipcode = d_2.a.a(reader, customScalarAdapters)
        // phone and email use d_2.i, and only these two may stay null in the result, along with
        // vat.
        7 -> phone = d_2.i.a(reader, customScalarAdapters)
        8 -> email = d_2.i.a(reader, customScalarAdapters)
        9 -> vat = d_2.b(d_2.c(VatAdapter, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if any of id, name, country, licensePlateCallEnabled, street, city or zipcode is
    // missing.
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

  override fun b(writer: h_2, customScalarAdapters: j_2, value: UserBranchesQuery.UserBranch) {
    writer.V0("id")
    // writes the id, then the "name" key
    NullableScalarWriter.writeValueThenName(value.id, d_2.b, writer, customScalarAdapters, "name")
    d_2.a.b(writer, customScalarAdapters, value.name)
    writer.V0("country")
    // An UNKNOWN__ country is written with its own rawValue, not the string that was read.
    writer.H(value.country.rawValue)
    writer.V0("licensePlateCallEnabled")
    // writes the flag, then the "street" key
    BooleanWriter.writeValueThenName(value.licensePlateCallEnabled, d_2.f, writer, customScalarAdapters, "street")
    d_2.a.b(writer, customScalarAdapters, value.street)
    writer.V0("city")
    d_2.a.b(writer, customScalarAdapters, value.city)
    writer.V0("zipcode")
    d_2.a.b(writer, customScalarAdapters, value.zipcode)
    writer.V0("phone")
    d_2.i.b(writer, customScalarAdapters, value.phone)
    writer.V0("email")
    d_2.i.b(writer, customScalarAdapters, value.email)
    writer.V0("vat")
    d_2.b(d_2.c(VatAdapter, true)).b(writer, customScalarAdapters, value.vat)
  }
}
