/*
 * Reads and writes the car inside an inspection's actions: __typename comes first, then a rewind
 * lets CarFragmentAdapter read the state field from the same object.
 */
package car.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CarAdapter : Adapter<InspectionActionsFragment.Car> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionActionsFragment.Car {
    var __typename: String? = null

    // Ends when selectName finds no further __typename key; a repeated key overwrites the earlier
    // value, and a missing one fails at the !! below.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Read the same object again for the fragment fields.
    reader.rewind()
    val carFragment = CarFragmentAdapter.fromJson(reader, customScalarAdapters)

    return InspectionActionsFragment.Car(
      __typename = __typename!!,
      carFragment = carFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionActionsFragment.Car
  ) {
    // Writes no object brackets; the obj(true) wrapper in InspectionActionsFragmentAdapter adds
    // them around these fields.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarFragmentAdapter.toJson(writer, customScalarAdapters, value.carFragment)
  }
}
