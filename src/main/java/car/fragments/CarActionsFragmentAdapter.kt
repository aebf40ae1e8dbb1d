/*
 * Maps the name key of a car action to and from CarActionsFragment using CarNameAdapter, allowing
 * null.
 */
package car.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import brivavik.CarAction
import brivavik.adapter.CarNameAdapter

object CarActionsFragmentAdapter : Adapter<CarActionsFragment> {
  val RESPONSE_NAMES = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarActionsFragment {
    var name: CarAction? = null

    // Keys other than name are skipped; if name is absent the field stays null and no error is
    // raised.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      name = CarNameAdapter.nullable().fromJson(reader, customScalarAdapters)
    }

    return CarActionsFragment(
      name = name
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarActionsFragment
  ) {
    // The key is always written, with a JSON null when name is null.
    writer.name("name")
    CarNameAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
  }
}
