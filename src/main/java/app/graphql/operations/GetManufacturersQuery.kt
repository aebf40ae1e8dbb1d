/*
 * Describes the GraphQL query that lists manufacturers, each as __typename plus a
 * CarDataItemFragment with id and value. Its only variable is an optional locale, which
 * serializeVariables writes inline rather than through a separate input adapter. adapter() parses
 * the reply into Data.manufacturers.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.FloatAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import api.adapters.ManufacturersAdapter
import java.io.IOException
import vehicle.graphql.CarDataItemFragment

/**
 * With no arguments, locale is Optional.Absent and nothing is written.
 * GetManufacturersQuery(Optional.Present("de")) writes "locale":"de", and Optional.Present(null)
 * writes "locale":null.
 */
data class GetManufacturersQuery(
  val locale: Optional<String?> = Optional.Absent,
) : Query<GetManufacturersQuery.Data> {

  override fun id(): String = "e2bbe9a7a483eb5a2d56bc2ce4c5627cc8816ee27d92068bc2a30719829e63ec"

  override fun document(): String =
    "query GetManufacturers(\$locale: String) { getManufacturers(locale: \$locale) { __typename ...CarDataItemFragment } }  fragment CarDataItemFragment on CarDataItem { id value }"

  override fun name(): String = "GetManufacturers"
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The locale variable is only written when a value was supplied.
    if (locale is Optional.Present) {
      // The field name must come before its value, since JsonWriter emits each name/value pair in
      // that order.
      writer.name("locale")
      // The string adapter is wrapped by present() so a present-but-null locale can still be written.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, locale)
    }
  }

  override fun adapter(): Adapter<Data> = ManufacturersAdapter.obj(false)

  data class Data(
    val manufacturers: List<Manufacturer?>,
  ) : Query.Data

  data class Manufacturer(
    val typename: String,
    val carDataItem: CarDataItemFragment,
  )
}
