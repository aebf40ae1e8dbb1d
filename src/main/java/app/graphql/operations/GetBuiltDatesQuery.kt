package app.graphql.operations

import api.adapters.BuiltDatesQueryAdapter
import api.adapters.VehicleSummaryInputAdapter
import l8.a0_2
import l8.d_2
import l8.j_2
import l8.u_2
import l8.v_2
import l8.x_2
import p8.h_2
import vehicle.graphql.CarDataItemFragment

/**
 * Query for the build dates of one manufacturer and model; only country is optional, and it is
 * wrapped so an absent value can be left out.
 */
data class GetBuiltDatesQuery(
  val manufacturerId: String,
  val mainTypeId: String,
  val country: x_2<String>
) : a0_2<GetBuiltDatesQuery.Data> {
  // Operation hash.
  override fun c(): String = "2a64135ca5a3723e80eb09afc6ee1b584ca90a625db384ce4dbec6eb6480efa5"

  // GraphQL document of the query.
  override fun d(): String = "query GetBuiltDates(\$manufacturerId: String!, \$mainTypeId: String!, \$country: String) { getBuiltDates(manufacturerId: \$manufacturerId, mainTypeId: \$mainTypeId, country: \$country) { __typename ...CarDataItemFragment } }  fragment CarDataItemFragment on CarDataItem { id value }"

  override fun name(): String = "GetBuiltDates"

  // Adapter for the response data.
  override fun b(): u_2 = d_2.c(BuiltDatesQueryAdapter, false)

  // Writes the query variables.
  override fun a(writer: h_2, customScalarAdapters: j_2): Unit {
    // Writes manufacturerId, mainTypeId and country; the names must stay in step with the
    // variables declared in the document.
    VehicleSummaryInputAdapter.writeVehicleSummaryInput(writer, customScalarAdapters, this)
  }

  /**
   * Each build date comes back as an id and value pair; a list is returned, and it may be empty.
   */
  data class Data(
    val getBuiltDates: List<GetBuiltDate>
  ) : v_2.a_2

  data class GetBuiltDate(
    val __typename: String,
    val carDataItemFragment: CarDataItemFragment
  )
}
