package car.fragments

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter
import brivavik.InspectionStatus

object InspectionActionsFragmentAdapter : Adapter<InspectionActionsFragment> {
  val RESPONSE_NAMES = listOf("status", "car")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionActionsFragment {
    var status: InspectionStatus? = null
    var car: InspectionActionsFragment.Car? = null

    // The loop ends at the first key outside status and car, and a repeated key overwrites the
    // earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unknown raw values map to UNKNOWN__.
        0 -> status = InspectionStatus.safeValueOf(
          l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
        )
        // Car is not wrapped for nulls, so a JSON null car is not turned into a null value here.
        1 -> car = Adapters.obj(CarAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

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
    writer.V0("status")
    // The raw value is written, so a status parsed as UNKNOWN__ writes that enum's raw value, not
    // the original string.
    writer.H(value.status.rawValue)
    writer.V0("car")
    Adapters.obj(CarAdapter, true).toJson(writer, customScalarAdapters, value.car)
  }
}
