/*
 * Converts a CarFragment to and from JSON. read walks the object's keys and fills one local per
 * field, and write emits all six keys in fieldNames order. Strings go through
 * NullableStringAdapter, transportStatus goes through TypeEnumAdapter2, and the nested state
 * object goes through VehicleDetailsAdapter4, wrapped so that it is buffered and may be null.
 * isGalvaLioAvailable is decoded inline from its raw string rather than through a separate enum
 * adapter. fromJson and toJson simply forward to read and write.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.adapters.TypeEnumAdapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.GalvaLioAvailabilityStatus
import vehicle.TransportStatus2

/**
 * Maps a car summary object; every field except isGalvaLioAvailable may be absent or null
 * when read.
 */
object VehicleSummaryAdapter : Adapter<CarFragment> {
  /**
   * The positions here must match read's when branches, from index 0 for stockNumber through index
   * 5 for transportStatus.
   */
  val fieldNames = listOf("stockNumber",
      "carName",
      "imageUrl",
      "isGalvaLioAvailable",
      "state",
      "transportStatus")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarFragment {
    var stockNumber: String? = null
    var carName: String? = null
    var imageUrl: String? = null
    var isGalvaLioAvailable: GalvaLioAvailabilityStatus? = null
    var state: CarFragment.State? = null
    var transportStatus: TransportStatus2? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> stockNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> carName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> {
          // nextString()!! throws on a JSON null, so unlike the other fields this one cannot be
          // null in the input.
          val __value = reader.nextString()!!
          // Unrecognized raw values map to UNKNOWN__
          isGalvaLioAvailable =
              GalvaLioAvailabilityStatus.values().find { it.rawValue == __value } ?:
              GalvaLioAvailabilityStatus.UNKNOWN__
        }
        // obj(true) buffers the state object so that VehicleDetailsAdapter4 can rewind it, and
        // nullable() turns a JSON null into a null state.
        4 -> state = VehicleDetailsAdapter4.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        5 -> transportStatus = TypeEnumAdapter2.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The double bang throws if the isGalvaLioAvailable key never appeared in the object.
    return CarFragment(
      stockNumber = stockNumber,
      carName = carName,
      imageUrl = imageUrl,
      isGalvaLioAvailable = isGalvaLioAvailable!!,
      state = state,
      transportStatus = transportStatus
    )
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarFragment,
  ) {
    writer.name("stockNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.stockNumber)
    writer.name("carName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.carName)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("isGalvaLioAvailable")
    // The enum is written by its rawValue, so a value read as UNKNOWN__ is written back with
    // UNKNOWN__'s rawValue, not with the original string.
    writer.value(value.isGalvaLioAvailable.rawValue)
    writer.name("state")
    VehicleDetailsAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.state)
    writer.name("transportStatus")
    TypeEnumAdapter2.nullable().toJson(writer, customScalarAdapters, value.transportStatus)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarFragment = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarFragment,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
