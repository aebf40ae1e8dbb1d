package app.graphql.operations

import api.adapters.MainTypeDetailsQueryAdapter
import api.adapters.VehicleDetailsInputAdapter
import l8.a0_2
import l8.d_2
import l8.j_2
import l8.u_2
import l8.v_2
import l8.x_2
import p8.h_2
import vehicle.graphql.CarDataItemFragment

/**
 * Query for the details of a main type, narrowed by build date and body type; country and locale
 * stay optional and are wrapped to mark whether they are present.
 */
data class GetMainTypeDetailsQuery(
  val manufacturerId: String,
  val mainTypeId: String,
  val builtDate: String,
  val bodyTypeId: String,
  val country: x_2<String>,
  val locale: x_2<String>
) : a0_2<GetMainTypeDetailsQuery.Data> {
  // Operation hash.
  override fun c(): String = "e3011f4dc9bcb0b8135473362ab86101c65954d7be712a2ed25c2abb887984ea"

  // GraphQL document of the query.
  override fun d(): String = "query GetMainTypeDetails(\$manufacturerId: String!, \$mainTypeId: String!, \$builtDate: String!, \$bodyTypeId: String!, \$country: String, \$locale: String) { getMainTypeDetails(manufacturerId: \$manufacturerId, mainTypeId: \$mainTypeId, builtDate: \$builtDate, bodyTypeId: \$bodyTypeId, country: \$country, locale: \$locale) { __typename ...CarDataItemFragment } }  fragment CarDataItemFragment on CarDataItem { id value }"

  override fun name(): String = "GetMainTypeDetails"

  // Adapter for the response data.
  override fun b(): u_2 = d_2.c(MainTypeDetailsQueryAdapter, false)

  // Writes the query variables.
  override fun a(writer: h_2, customScalarAdapters: j_2): Unit {
    // Writes all six variables through a shared adapter; renaming a variable in the document means
    // changing what that adapter writes.
    VehicleDetailsInputAdapter.writeVehicleDetailsInput(writer, customScalarAdapters, this)
  }

  /**
   * Returns a list of id and value pairs from CarDataItemFragment, one for each detail entry.
   */
  data class Data(
    val getMainTypeDetails: List<GetMainTypeDetail>
  ) : v_2.a_2

  /**
   * Keeps __typename beside the fragment data, since both are requested in the document.
   */
  data class GetMainTypeDetail(
    val __typename: String,
    val carDataItemFragment: CarDataItemFragment
  )
}
