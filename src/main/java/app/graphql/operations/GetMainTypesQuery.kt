package app.graphql.operations

import api.adapters.ManufacturerFilterInputAdapter
import api.adapters.MainTypesAdapter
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
 * Only the manufacturer id is required; country and locale start as the absent marker.
 */
data class GetMainTypesQuery(
  val manufacturerId: String,
  val country: x_2<String?> = x_2.a_2.a,
  val locale: x_2<String?> = x_2.a_2.a,
) : a0_2<GetMainTypesQuery.Data> {

  /**
   * Must be regenerated together with the query text below, since it identifies that exact text.
   */
  override fun c(): String = "5727229e0e14b5e3698016d3de8b807c68826f3d6662836dd4b38a84b82e55a9"

  override fun d(): String =
    "query GetMainTypes(\$manufacturerId: String!, \$country: String, \$locale: String) { getMainTypes(manufacturerId: \$manufacturerId, country: \$country, locale: \$locale) { __typename ...CarDataItemFragment } }  fragment CarDataItemFragment on CarDataItem { id value }"

  override fun name(): String = "GetMainTypes"

  @Throws(IOException::class)
  override fun a(writer: h_2, customScalarAdapters: j_2) {
    // The adapter named for manufacturer filters writes this query's variables, so field changes
    // must be mirrored there.
    ManufacturerFilterInputAdapter.writeFields(writer, customScalarAdapters, this)
  }

  /**
   * false is passed as the second argument when wrapping the list adapter; the result list itself
   * is declared non-null and may hold null entries.
   */
  override fun b(): u_2 = d_2.c(MainTypesAdapter.instance, false)

  data class Data(
    val getMainTypes: List<GetMainType?>,
  ) : v_2.a_2

  data class GetMainType(
    val __typename: String,
    val carDataItemFragment: CarDataItemFragment,
  )
}
