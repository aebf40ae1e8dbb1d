/*
 * Converts the one-field UserActionsFragment to and from a JSON name/value pair inside an object
 * that the caller opens.
 */
package user

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UserActionsFragmentAdapter : Adapter<UserActionsFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserActionsFragment {
    var _canSeeGalvaLioFilters: Boolean? = null
    loop@ while (true) {
      // Index 0 is canSeeGalvaLioFilters, the only entry in RESPONSE_NAMES, and any other result
      // from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _canSeeGalvaLioFilters = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without canSeeGalvaLioFilters makes the !! throw here.
    return UserActionsFragment(
      canSeeGalvaLioFilters = _canSeeGalvaLioFilters!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserActionsFragment,
  ) {
    // Only the field is written here; whoever calls toJson opens and closes the surrounding
    // object.
    writer.name("canSeeGalvaLioFilters")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.canSeeGalvaLioFilters)
  }

  val RESPONSE_NAMES: List<String> = listOf("canSeeGalvaLioFilters")
}
