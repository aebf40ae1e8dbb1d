package app.graphql.operations

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableStringAdapter
import api.adapters.ManufacturersAdapter
import java.io.IOException
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.graphql.CarDataItemFragment

/**
 * The only variable is optional; with the default, the request carries no variables at all.
 */
data class GetManufacturersQuery(
  val locale: Optional<String?> = Optional.a_2.a,
) : Query<GetManufacturersQuery.Data> {

  override fun c(): String = "e2bbe9a7a483eb5a2d56bc2ce4c5627cc8816ee27d92068bc2a30719829e63ec"

  override fun d(): String =
    "query GetManufacturers(\$locale: String) { getManufacturers(locale: \$locale) { __typename ...CarDataItemFragment } }  fragment CarDataItemFragment on CarDataItem { id value }"

  override fun name(): String = "GetManufacturers"

  @Throws(IOException::class)
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The locale variable is only written when a value was supplied.
    if (locale is Optional.c_2) {
      writer.name("locale")
      // The string adapter is wrapped by d_2.d so a present-but-null locale can still be written.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, locale)
    }
  }

  override fun b(): ObjectAdapter = ManufacturersAdapter.instance.obj()

  data class Data(
    val getManufacturers: List<GetManufacturer?>,
  ) : Operation.a_2

  data class GetManufacturer(
    val __typename: String,
    val carDataItemFragment: CarDataItemFragment,
  )
}
