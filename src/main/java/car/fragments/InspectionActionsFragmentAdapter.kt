/*
 * Converts an inspection object with a status enum and a car object. Status goes through
 * InspectionStatus raw values, and car goes through CarAdapter, buffered by obj(true) so that
 * adapter can rewind.
 */
package car.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import brivavik.InspectionStatus

object InspectionActionsFragmentAdapter : Adapter<InspectionActionsFragment> {
  val RESPONSE_NAMES = listOf("status", "car")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionActionsFragment {
    var status: InspectionStatus? = null
    var car: InspectionActionsFragment.Car? = null

    while (true) {
      // Index 0 is status and 1 is car, in RESPONSE_NAMES order, so keys may arrive in any order;
      // any other result ends the object.
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unknown raw values map to UNKNOWN__.
        0 -> status = InspectionStatus.fromRawValue(
          reader.nextString()!!
        )
        1 -> car = CarAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required; a missing key fails here with a NullPointerException.
    return InspectionActionsFragment(
      status = status!!,
      car = car!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionActionsFragment
  ) {
    writer.name("status")
    writer.value(value.status.rawValue)
    writer.name("car")
    CarAdapter.obj(true).toJson(writer, customScalarAdapters, value.car)
  }
}
