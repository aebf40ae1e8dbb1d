/*
 * Describes the GraphQL query that lists the main types for one manufacturerId. Each item carries
 * __typename plus the id and value fields of CarDataItemFragment. The query object itself holds
 * the variables: serializeVariables passes it to ManufacturerFilterInputAdapter, and adapter()
 * parses the response into Data.mainTypes.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import api.adapters.ManufacturerFilterInputAdapter
import api.adapters.MainTypesAdapter
import java.io.IOException
import vehicle.graphql.CarDataItemFragment

data class GetMainTypesQuery(
  val manufacturerId: String,
  val country: Optional<String?> = Optional.Absent,
  val locale: Optional<String?> = Optional.Absent,
) : Query<GetMainTypesQuery.Data> {

  /**
   * Returned unchanged on every call. Apollo uses it to identify the operation, so it has to stay
   * in step with the text from document().
   */
  override fun id(): String = "5727229e0e14b5e3698016d3de8b807c68826f3d6662836dd4b38a84b82e55a9"

  override fun document(): String =
    "query GetMainTypes(\$manufacturerId: String!, \$country: String, \$locale: String) { getMainTypes(manufacturerId: \$manufacturerId, country: \$country, locale: \$locale) { __typename ...CarDataItemFragment } }  fragment CarDataItemFragment on CarDataItem { id value }"

  override fun name(): String = "GetMainTypes"
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ManufacturerFilterInputAdapter.writeFields(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MainTypesAdapter.obj(false)

  data class Data(
    val mainTypes: List<MainType?>,
  ) : Query.Data

  /**
   * MainType keeps typename beside the fragment because the query selects __typename next to the
   * spread.
   */
  data class MainType(
    val typename: String,
    val carDataItem: CarDataItemFragment,
  )
}
