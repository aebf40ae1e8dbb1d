package app.graphql.operations

import com.apollographql.apollo3.api.obj
import api.adapters.ResolveLicensePlateAdapter
import adapters.BranchInputAdapter
import app.vehicle2.ResolveLicensePlateInput
import java.io.IOException
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Resolves a license plate from the given input and returns the result as a single nullable
 * string.
 */
data class ResolveLicensePlateQuery(
  public val `data`: ResolveLicensePlateInput,
) : Query<ResolveLicensePlateQuery.Data> {
  /**
   * Hash tied to the query text below; both change together.
   */
  override fun c(): String =
      "d0708c65bce1dfd0e7020f843e339887c38828289b30b003d90c9e318a76f320"

  override fun d(): String =
      "query ResolveLicensePlate(\$data: ResolveLicensePlateInput!) { resolveLicensePlate(data: \$data) }"

  override fun name(): String = "ResolveLicensePlate"

  @Throws(IOException::class)
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The input object is written through BranchInputAdapter under the key data, which matches the
    // variable name in the query.
    writer.name("data")
    BranchInputAdapter.obj().toJson(writer, customScalarAdapters,
        data)
  }

  override fun b(): ObjectAdapter<Data> = ResolveLicensePlateAdapter.obj()

  /**
   * resolveLicensePlate is a plain scalar, so there is no nested type to map.
   */
  data class Data(
    public val resolveLicensePlate: String?,
  ) : Operation.a_2
}
