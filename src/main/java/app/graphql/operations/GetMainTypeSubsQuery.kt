package app.graphql.operations

import api.adapters.MainTypeFilterInputAdapter
import api.adapters.MainTypeSubsAdapter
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
 * Each id narrows the previous step's choice; the five are sent as required strings, while country
 * and locale default to the absent marker and can be left out of the request.
 */
data class GetMainTypeSubsQuery(
  val manufacturerId: String,
  val mainTypeId: String,
  val builtDate: String,
  val bodyTypeId: String,
  val mainTypeDetailId: String,
  val country: x_2<String?> = x_2.a_2.a,
  val locale: x_2<String?> = x_2.a_2.a,
) : a0_2<GetMainTypeSubsQuery.Data> {

  /**
   * Operation id paired with the text from d(); it has to change whenever that text changes, or
   * the two stop describing the same query.
   */
  override fun c(): String = "e6d19e6329363c0427a40dfd88cbab594f0dc98eb5811a2d926d3373ea0f8390"

  override fun d(): String =
    "query GetMainTypeSubs(\$manufacturerId: String!, \$mainTypeId: String!, \$builtDate: String!, \$bodyTypeId: String!, \$mainTypeDetailId: String!, \$country: String, \$locale: String) { getMainTypeSubs(manufacturerId: \$manufacturerId, mainTypeId: \$mainTypeId, builtDate: \$builtDate, bodyTypeId: \$bodyTypeId, mainTypeDetailId: \$mainTypeDetailId, country: \$country, locale: \$locale) { __typename ...CarDataItemFragment } }  fragment CarDataItemFragment on CarDataItem { id value }"

  override fun name(): String = "GetMainTypeSubs"

  @Throws(IOException::class)
  override fun a(writer: h_2, customScalarAdapters: j_2) {
    // Variables are written by a shared adapter that reads this object's fields, so adding a field
    // here means updating that adapter too.
    MainTypeFilterInputAdapter.writeFields(writer, customScalarAdapters, this)
  }

  override fun b(): u_2 = d_2.c(MainTypeSubsAdapter.instance, false)

  data class Data(
    val getMainTypeSubs: List<GetMainTypeSub?>,
  ) : v_2.a_2

  data class GetMainTypeSub(
    val __typename: String,
    val carDataItemFragment: CarDataItemFragment,
  )
}
