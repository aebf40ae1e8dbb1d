/*
 * Converts a CarStateFragment.Action to and from JSON in two passes over the same object. The
 * first pass reads only __typename, then the reader is rewound so that ErrorDetailsAdapter can
 * parse the whole object again for the nested fragment. Writing does the mirror image: it emits
 * __typename, then lets ErrorDetailsAdapter add its fields to the same object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InspectionDetailsAdapter : Adapter<CarStateFragment.Action> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )


    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarStateFragment.Action {
      var typename: String? = null
      while (true) {
        // The loop stops as soon as selectName gives no index in RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter see the fields that the loop above has already
      // consumed.
      reader.rewind()
      val carActionFragment = ErrorDetailsAdapter.fromJson(reader, customScalarAdapters)

      // typename!! throws if __typename was missing from the object.
      return CarStateFragment.Action(
        typename = typename!!,
        carActionFragment = carActionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarStateFragment.Action,
    ) {
      val value = value as CarStateFragment.Action
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // There is no name call here, because the fragment's fields go into the current object
      // rather than under a key of their own.
      ErrorDetailsAdapter.toJson(writer, customScalarAdapters, value.carActionFragment)
    }
  }
