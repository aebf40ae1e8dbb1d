/*
 * Reads and writes one car-part entry of a damage area. fromJson first scans the object for
 * __typename, rewinds the reader, then lets CarPartFragmentAdapter parse the same object for its
 * own fields, and pairs both results. toJson writes __typename and then the fragment's fields into
 * one object that the caller has opened.
 */
package app.damage

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object CarPartAdapter : Adapter<DamageAreaFragment.CarPart> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DamageAreaFragment.CarPart {
	var __typename: String? = null
	while (true) {
	  // The loop stops as soon as selectName returns anything other than 0, meaning no further
	  // listed name was found.
	  when (reader.selectName(RESPONSE_NAMES)) {
		0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
		else -> break
	  }
	}
    // Read the same object again from the start for the fragment's own fields.
    reader.rewind()
    val carPartFragment = CarPartFragmentAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes the !! below throw, after the fragment has already been parsed.
    return DamageAreaFragment.CarPart(
        __typename = __typename!!,
        carPartFragment = carPartFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DamageAreaFragment.CarPart) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarPartFragmentAdapter.toJson(writer, customScalarAdapters, value.carPartFragment)
  }
}
