package graphql.branch

import app.branch2.Country
import app.branch4.UserBranchesQuery
import l8.b_2
import l8.d_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

object UserDataAdapter : b_2<UserBranchesQuery.UserBranch> {
  /**
   * Index positions in this list must match the branches of the when below; reordering breaks
   * parsing.
   */
  val RESPONSE_NAMES = listOf("id", "name", "country", "phone", "street", "zipcode", "city",
      "email", "licensePlateCallEnabled", "vat")

  override fun a(reader: g_2, customScalarAdapters: j_2):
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
    // Each returned index picks the field adapter; any other value ends the object.
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> id = d_2.b.a(reader, customScalarAdapters)
        1 -> name = d_2.a.a(reader, customScalarAdapters)
        2 -> {
          // The country arrives as a raw string and is mapped to the enum.
          val __typename = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // safeValueOf is used so that a raw value not listed in Country can still be mapped.
          country = Country.safeValueOf(__typename)
        }
        // Phone and email use a different adapter from the required strings and stay nullable.
        3 -> phone = d_2.i.a(reader, customScalarAdapters)
        4 -> street = d_2.a.a(reader, customScalarAdapters)
        5 -> zipcode = d_2.a.a(reader, customScalarAdapters)
        6 -> city = d_2.a.a(reader, customScalarAdapters)
        7 -> email = d_2.i.a(reader, customScalarAdapters)
        8 -> licensePlateCallEnabled =
            d_2.f.a(reader, customScalarAdapters)
        // vat is nullable and uses a fragment adapter built with true, unlike the other nested
        // adapters.
        9 -> vat = d_2.b(d_2.c(TypenameFragmentAdapter,
            true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field except phone, email and vat is required; a missing one throws an NPE.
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

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: UserBranchesQuery.UserBranch
  ) {
    writer.V0("id")
    d_2.b.b(writer, customScalarAdapters, value.id)
    writer.V0("name")
    d_2.a.b(writer, customScalarAdapters, value.name)
    writer.V0("country")
    // The country is written as its raw value, mirroring the string read.
    writer.H(value.country.rawValue)
    writer.V0("phone")
    d_2.i.b(writer, customScalarAdapters, value.phone)
    writer.V0("street")
    d_2.a.b(writer, customScalarAdapters, value.street)
    writer.V0("zipcode")
    d_2.a.b(writer, customScalarAdapters, value.zipcode)
    writer.V0("city")
    d_2.a.b(writer, customScalarAdapters, value.city)
    writer.V0("email")
    d_2.i.b(writer, customScalarAdapters, value.email)
    writer.V0("licensePlateCallEnabled")
    d_2.f.b(writer, customScalarAdapters, value.licensePlateCallEnabled)
    writer.V0("vat")
    // Must wrap the adapter exactly as on read so that null vat is written consistently.
    d_2.b(d_2.c(TypenameFragmentAdapter,
        true)).b(writer, customScalarAdapters, value.vat)
  }
}
