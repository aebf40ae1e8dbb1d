package app.graphql.operations

import api.adapters.BodyTypesQueryAdapter
import api.adapters.ManufacturerInputAdapter
import l8.a0_2
import l8.d_2
import l8.j_2
import l8.u_2
import l8.v_2
import l8.x_2
import p8.h_2
import vehicle.graphql.CarDataItemFragment

/**
 * Query for body types of one model and build date; country and locale are optional in the
 * document, so they are wrapped to tell an absent value from a given one.
 */
data class GetBodyTypesQuery(
  val manufacturerId: String,
  val mainTypeId: String,
  val builtDate: String,
  val country: x_2<String>,
  val locale: x_2<String>
) : a0_2<GetBodyTypesQuery.Data> {
  // Operation hash.
  override fun c(): String = "3e4babea7327a25e884f3d84fab7540d157785cc7a1c530867eb40ee18b7d40d"

  // GraphQL document of the query.
  override fun d(): String = "query GetBodyTypes(\$manufacturerId: String!, \$mainTypeId: String!, \$builtDate: String!, \$country: String, \$locale: String) { getBodyTypes(manufacturerId: \$manufacturerId, mainTypeId: \$mainTypeId, builtDate: \$builtDate, country: \$country, locale: \$locale) { __typename ...CarDataItemFragment } }  fragment CarDataItemFragment on CarDataItem { id value }"

  override fun name(): String = "GetBodyTypes"

  // Adapter for the response data.
  override fun b(): u_2 = d_2.c(BodyTypesQueryAdapter, false)

  // Writes the query variables.
  override fun a(writer: h_2, customScalarAdapters: j_2): Unit {
    // All five variables are written by a shared adapter that takes this query, so the names it
    // writes must match those declared in the document.
    ManufacturerInputAdapter.writeManufacturerInput(writer, customScalarAdapters, this)
  }

  /**
   * A list with one entry per body type; each entry is an id and value pair from
   * CarDataItemFragment.
   */
  data class Data(
    val getBodyTypes: List<GetBodyType>
  ) : v_2.a_2

  /**
   * Carries __typename beside the fragment, as the document requests both.
   */
  data class GetBodyType(
    val __typename: String,
    val carDataItemFragment: CarDataItemFragment
  )
}
