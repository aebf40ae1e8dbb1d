package app.graphql.operations

import api.adapters.ResolveLicensePlateAdapter
import adapters.BranchInputAdapter
import app.vehicle2.ResolveLicensePlateInput
import java.io.IOException
import l8.a0_2
import l8.d_2
import l8.j_2
import l8.u_2
import l8.v_2
import p8.h_2

/**
 * Resolves a license plate from the given input and returns the result as a single nullable
 * string.
 */
data class ResolveLicensePlateQuery(
  public val `data`: ResolveLicensePlateInput,
) : a0_2<ResolveLicensePlateQuery.Data> {
  /**
   * Hash tied to the query text below; both change together.
   */
  override fun c(): String =
      "d0708c65bce1dfd0e7020f843e339887c38828289b30b003d90c9e318a76f320"

  override fun d(): String =
      "query ResolveLicensePlate(\$data: ResolveLicensePlateInput!) { resolveLicensePlate(data: \$data) }"

  override fun name(): String = "ResolveLicensePlate"

  @Throws(IOException::class)
  override fun a(writer: h_2, customScalarAdapters: j_2):
      Unit {
    // The input object is written through BranchInputAdapter under the key data, which matches the
    // variable name in the query.
    writer.V0("data")
    d_2.c(BranchInputAdapter, false).b(writer, customScalarAdapters,
        data)
  }

  override fun b(): u_2<Data> = d_2.c(ResolveLicensePlateAdapter, false)

  /**
   * resolveLicensePlate is a plain scalar, so there is no nested type to map.
   */
  data class Data(
    public val resolveLicensePlate: String?,
  ) : v_2.a_2
}
