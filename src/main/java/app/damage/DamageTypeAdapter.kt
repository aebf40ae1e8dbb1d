/*
 * Reads and writes one damage-type entry in two passes. fromJson takes __typename, rewinds the
 * reader to the start of the same object and lets DamageTypeFragmentAdapter parse the remaining
 * fields from it. toJson writes __typename followed by the fragment's fields into one object that
 * the caller has opened.
 */
package app.damage

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object DamageTypeAdapter : Adapter<CarPartFragment.DamageType> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarPartFragment.DamageType {
	var __typename: String? = null
	while (true) {
	  when (reader.selectName(RESPONSE_NAMES)) {
		0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
		else -> break
	  }
	}
    // Read the same object again from the start for the fragment's own fields.
    reader.rewind()
    val damageTypeFragment = DamageTypeFragmentAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes !! throw here, after the fragment has already been parsed.
    return CarPartFragment.DamageType(
        __typename = __typename!!,
        damageTypeFragment = damageTypeFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarPartFragment.DamageType) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DamageTypeFragmentAdapter.toJson(writer, customScalarAdapters, value.damageTypeFragment)
  }
}
