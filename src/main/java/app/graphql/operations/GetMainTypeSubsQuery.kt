/*
 * Describes one GraphQL query that fetches the sub-entries below a chosen manufacturer, main type,
 * build date, body type and main-type detail. Each entry is returned as a CarDataItemFragment.
 * Five required strings and two Optional strings make up the variables, which serializeVariables
 * hands to MainTypeFilterInputAdapter together with the query itself. The adapter that adapter()
 * returns parses the response into Data.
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
import api.adapters.MainTypeFilterInputAdapter
import api.adapters.MainTypeSubsAdapter
import java.io.IOException
import vehicle.graphql.CarDataItemFragment

data class GetMainTypeSubsQuery(
  val manufacturerId: String,
  val mainTypeId: String,
  val builtDate: String,
  val bodyTypeId: String,
  val mainTypeDetailId: String,
  val country: Optional<String?> = Optional.Absent,
  val locale: Optional<String?> = Optional.Absent,
) : Query<GetMainTypeSubsQuery.Data> {

  override fun id(): String = "e6d19e6329363c0427a40dfd88cbab594f0dc98eb5811a2d926d3373ea0f8390"

  /**
   * The \$ escapes stop Kotlin from reading \$manufacturerId and the others as string templates,
   * so the GraphQL variable names reach the server literally. The CarDataItemFragment definition
   * is appended because the selection spreads it.
   */
  override fun document(): String =
    "query GetMainTypeSubs(\$manufacturerId: String!, \$mainTypeId: String!, \$builtDate: String!, \$bodyTypeId: String!, \$mainTypeDetailId: String!, \$country: String, \$locale: String) { getMainTypeSubs(manufacturerId: \$manufacturerId, mainTypeId: \$mainTypeId, builtDate: \$builtDate, bodyTypeId: \$bodyTypeId, mainTypeDetailId: \$mainTypeDetailId, country: \$country, locale: \$locale) { __typename ...CarDataItemFragment } }  fragment CarDataItemFragment on CarDataItem { id value }"

  override fun name(): String = "GetMainTypeSubs"
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MainTypeFilterInputAdapter.writeFields(writer, customScalarAdapters, this)
  }

  /**
   * obj(false) wraps MainTypeSubsAdapter as an unbuffered object adapter.
   */
  override fun adapter(): Adapter<Data> = MainTypeSubsAdapter.obj(false)

  /**
   * The mainTypeSubs list may hold null entries, so callers must check each element.
   */
  data class Data(
    val mainTypeSubs: List<MainTypeSub?>,
  ) : Query.Data

  data class MainTypeSub(
    val typename: String,
    val carDataItem: CarDataItemFragment,
  )
}
