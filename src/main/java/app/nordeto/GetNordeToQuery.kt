/*
 * Defines an Apollo GraphQL query that sends an inspection id as the inspectionId variable and
 * parses the response through NordeToAdapter into Data. The document selects getNordeTo with the
 * NordeToFragment fields priceInMinorUnits and status, and id() returns a fixed string naming the
 * operation.
 */
package app.nordeto

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import app.pricing2.NordeToFragment
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.adapter2.NordeToAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/** Fetches the auto price of an inspection by its id. */
class GetNordeToQuery(
  val inspectionId: Int
) : Query<GetNordeToQuery.Data> {
  override fun id(): String = "72082241dc4a1a7ff1994b46a8048343085ae1a2aef7339fb3dad9e44941a9f4"

  /**
   * Selects the fields NordeToAdapter reads; the operation name and variable must match name()
   * and serializeVariables().
   */
  override fun document(): String =
      "query GetNordeTo(\$inspectionId: Int!) { getNordeTo(inspectionId: \$inspectionId) { __typename ...NordeToFragment } }  fragment NordeToFragment on NordeTo { priceInMinorUnits status }"

  override fun name(): String = "GetNordeTo"

  /**
   * Writes the single Int! variable under a name that must match $inspectionId in document().
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("inspectionId")
    IntAdapter.toJson(writer, customScalarAdapters, inspectionId)
  }

  /**
   * obj(false) wraps NordeToAdapter as an object adapter with buffering turned off.
   */
  override fun adapter(): Adapter<Data> = NordeToAdapter.obj(false)

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * Equality and hashCode rest only on inspectionId, so GetNordeToQuery(5) equals another
   * GetNordeToQuery(5).
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is GetNordeToQuery && inspectionId.equals(other.inspectionId)
  }

  override fun hashCode(): Int = inspectionId.hashCode()

  override fun toString(): String = "GetNordeToQuery(inspectionId=$inspectionId)"

  data class Data(
    val getNordeTo: GetNordeTo
  ) : Query.Data

  /**
   * __typename is kept beside the fragment because the document asks for it next to
   * ...NordeToFragment.
   */
  data class GetNordeTo(
    val __typename: String,
    val nordeToFragment: NordeToFragment
  )
}
