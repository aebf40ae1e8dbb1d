/*
 * Describes a GraphQL query for main type details, given a manufacturer, a main type, a built date
 * and a body type, optionally narrowed by country and locale. The query is passed whole to
 * VehicleDetailsInputAdapter to write its variables. adapter() decodes the reply into Data, a list
 * of items each holding a CarDataItemFragment with an id and a value.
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
import api.adapters.MainTypeDetailsQueryAdapter
import api.adapters.VehicleDetailsInputAdapter
import vehicle.graphql.CarDataItemFragment

/**
 * Has the most inputs of the three lookup queries: builtDate and bodyTypeId are required Strings,
 * while country and locale are Optional because the document declares them nullable.
 */
data class GetMainTypeDetailsQuery(
  val manufacturerId: String,
  val mainTypeId: String,
  val builtDate: String,
  val bodyTypeId: String,
  val country: Optional<String?>,
  val locale: Optional<String?>
) : Query<GetMainTypeDetailsQuery.Data> {
  // Operation hash.
  override fun id(): String = "e3011f4dc9bcb0b8135473362ab86101c65954d7be712a2ed25c2abb887984ea"

  // GraphQL document of the query.
  override fun document(): String = "query GetMainTypeDetails(\$manufacturerId: String!, \$mainTypeId: String!, \$builtDate: String!, \$bodyTypeId: String!, \$country: String, \$locale: String) { getMainTypeDetails(manufacturerId: \$manufacturerId, mainTypeId: \$mainTypeId, builtDate: \$builtDate, bodyTypeId: \$bodyTypeId, country: \$country, locale: \$locale) { __typename ...CarDataItemFragment } }  fragment CarDataItemFragment on CarDataItem { id value }"

  override fun name(): String = "GetMainTypeDetails"
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  // Adapter for the response data.
  override fun adapter(): Adapter<Data> = MainTypeDetailsQueryAdapter.obj(false)

  // Writes the query variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The helper reads all six properties from this query, and the names it writes must match the
    // six $-variables declared in the document.
    VehicleDetailsInputAdapter.writeVehicleDetailsInput(writer, customScalarAdapters, this)
  }

  /**
   * Elements may be null even though the list may not, so each entry needs a null check.
   */
  data class Data(
    val getMainTypeDetails: List<GetMainTypeDetail?>
  ) : Query.Data

  /**
   * Items reuse CarDataItemFragment, so each detail has the same id and value shape as the
   * body-type and built-date results.
   */
  data class GetMainTypeDetail(
    val __typename: String,
    val carDataItemFragment: CarDataItemFragment
  )
}
