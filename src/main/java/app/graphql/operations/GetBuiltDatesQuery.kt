/*
 * Describes a GraphQL query for built dates of a manufacturer and main type, with an optional
 * country. Variables are written by handing the query to VehicleSummaryInputAdapter. adapter()
 * decodes the reply into Data, a list of items each wrapping a CarDataItemFragment with an id and
 * a value.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import api.adapters.BuiltDatesQueryAdapter
import api.adapters.VehicleSummaryInputAdapter
import vehicle.graphql.CarDataItemFragment

/**
 * Takes three variables: unlike GetBodyTypesQuery and GetMainTypeDetailsQuery there is no
 * builtDate or locale, and country is Optional so it can be left out.
 */
data class GetBuiltDatesQuery(
  val manufacturerId: String,
  val mainTypeId: String,
  val country: Optional<String?>
) : Query<GetBuiltDatesQuery.Data> {
  // Operation hash.
  override fun id(): String = "2a64135ca5a3723e80eb09afc6ee1b584ca90a625db384ce4dbec6eb6480efa5"

  // GraphQL document of the query.
  override fun document(): String = "query GetBuiltDates(\$manufacturerId: String!, \$mainTypeId: String!, \$country: String) { getBuiltDates(manufacturerId: \$manufacturerId, mainTypeId: \$mainTypeId, country: \$country) { __typename ...CarDataItemFragment } }  fragment CarDataItemFragment on CarDataItem { id value }"

  override fun name(): String = "GetBuiltDates"
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  // Adapter for the response data.
  override fun adapter(): Adapter<Data> = BuiltDatesQueryAdapter.obj(false)

  // Writes the query variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Delegates to VehicleSummaryInputAdapter with this query, and the keys it writes have to be
    // manufacturerId, mainTypeId and country to match the document.
    VehicleSummaryInputAdapter.writeVehicleSummaryInput(writer, customScalarAdapters, this)
  }

  /**
   * The list itself is non-null, but each element may be null.
   */
  data class Data(
    val getBuiltDates: List<GetBuiltDate?>
  ) : Query.Data

  data class GetBuiltDate(
    val __typename: String,
    val carDataItemFragment: CarDataItemFragment
  )
}
