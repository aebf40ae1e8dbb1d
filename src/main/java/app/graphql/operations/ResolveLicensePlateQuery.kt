/*
 * Describes a GraphQL query for Apollo that sends one input object under the variable data and
 * gets back resolveLicensePlate as a nullable string. Apollo writes the variable through
 * serializeVariables and parses the reply with the adapter from adapter().
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import api.adapters.ResolveLicensePlateAdapter
import adapters.BranchInputAdapter
import app.vehicle2.ResolveLicensePlateInput
import java.io.IOException
data class ResolveLicensePlateQuery(
  public val `data`: ResolveLicensePlateInput,
) : Query<ResolveLicensePlateQuery.Data> {
  override fun id(): String =
      "d0708c65bce1dfd0e7020f843e339887c38828289b30b003d90c9e318a76f320"

  override fun document(): String =
      "query ResolveLicensePlate(\$data: ResolveLicensePlateInput!) { resolveLicensePlate(data: \$data) }"

  override fun name(): String = "ResolveLicensePlate"
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    writer.name("data")
    // The input is written through BranchInputAdapter wrapped by obj(false), so it appears as a
    // nested JSON object under the key data.
    BranchInputAdapter.obj(false).toJson(writer, customScalarAdapters,
        data)
  }

  override fun adapter(): Adapter<Data> = ResolveLicensePlateAdapter.obj(false)

  /**
   * Null when the server returns null for resolveLicensePlate.
   */
  data class Data(
    public val resolveLicensePlate: String?,
  ) : Query.Data
}
