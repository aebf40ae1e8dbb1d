package app.graphql.operations

import api.adapters.ManufacturersAdapter
import java.io.IOException
import l8.a0_2
import l8.d_2
import l8.j_2
import l8.u_2
import l8.v_2
import l8.x_2
import p8.h_2
import vehicle.graphql.CarDataItemFragment

/**
 * The only variable is optional; with the default, the request carries no variables at all.
 */
data class GetManufacturersQuery(
  val locale: x_2<String?> = x_2.a_2.a,
) : a0_2<GetManufacturersQuery.Data> {

  override fun c(): String = "e2bbe9a7a483eb5a2d56bc2ce4c5627cc8816ee27d92068bc2a30719829e63ec"

  override fun d(): String =
    "query GetManufacturers(\$locale: String) { getManufacturers(locale: \$locale) { __typename ...CarDataItemFragment } }  fragment CarDataItemFragment on CarDataItem { id value }"

  override fun name(): String = "GetManufacturers"

  @Throws(IOException::class)
  override fun a(writer: h_2, customScalarAdapters: j_2) {
    // The locale variable is only written when a value was supplied.
    if (locale is x_2.c_2) {
      writer.V0("locale")
      // The string adapter is wrapped by d_2.d so a present-but-null locale can still be written.
      d_2.d(d_2.i).b(writer, customScalarAdapters, locale)
    }
  }

  override fun b(): u_2 = d_2.c(ManufacturersAdapter.instance, false)

  data class Data(
    val getManufacturers: List<GetManufacturer?>,
  ) : v_2.a_2

  data class GetManufacturer(
    val __typename: String,
    val carDataItemFragment: CarDataItemFragment,
  )
}
