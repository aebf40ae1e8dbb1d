/*
 * Describes a GraphQL query for body types, given a manufacturer, a main type and a built date,
 * optionally narrowed by country and locale. serializeVariables hands the whole query to
 * ManufacturerInputAdapter. adapter() decodes the reply into Data, a list whose items each carry a
 * CarDataItemFragment holding an id and a value.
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
import api.adapters.BodyTypesQueryAdapter
import api.adapters.ManufacturerInputAdapter
import vehicle.graphql.CarDataItemFragment

/**
 * country and locale are Optional because their document variables are nullable String, so a
 * caller can leave a variable out as well as send null.
 */
data class GetBodyTypesQuery(
  val manufacturerId: String,
  val mainTypeId: String,
  val builtDate: String,
  val country: Optional<String?>,
  val locale: Optional<String?>
) : Query<GetBodyTypesQuery.Data> {
  // Operation hash.
  override fun id(): String = "3e4babea7327a25e884f3d84fab7540d157785cc7a1c530867eb40ee18b7d40d"

  // GraphQL document of the query.
  override fun document(): String = "query GetBodyTypes(\$manufacturerId: String!, \$mainTypeId: String!, \$builtDate: String!, \$country: String, \$locale: String) { getBodyTypes(manufacturerId: \$manufacturerId, mainTypeId: \$mainTypeId, builtDate: \$builtDate, country: \$country, locale: \$locale) { __typename ...CarDataItemFragment } }  fragment CarDataItemFragment on CarDataItem { id value }"

  override fun name(): String = "GetBodyTypes"
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  // Adapter for the response data.
  override fun adapter(): Adapter<Data> = BodyTypesQueryAdapter.obj(false)

  // Writes the query variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Passes this query so the helper can read all five properties, and whatever names it writes
    // must match the $-variables in the document.
    ManufacturerInputAdapter.writeManufacturerInput(writer, customScalarAdapters, this)
  }

  /**
   * The list is non-null but any element may be null, so readers must handle null entries.
   */
  data class Data(
    val getBodyTypes: List<GetBodyType?>
  ) : Query.Data

  data class GetBodyType(
    val __typename: String,
    val carDataItemFragment: CarDataItemFragment
  )
}
