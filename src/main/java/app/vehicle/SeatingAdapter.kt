/*
 * Reads and writes a VehicleInteriorFragment as JSON with seatCount, upholstery and
 * isUpholsteryOriginal, all nullable. The integer and boolean go through Apollo's built-in
 * nullable adapters, while upholstery goes through MimeTypeAdapter wrapped in nullable(),
 * producing a VehicleInteriorUpholstery.
 */
package app.vehicle

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.adapters.MimeTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleInteriorUpholstery

object SeatingAdapter : Adapter<VehicleInteriorFragment> {
  /**
   * The index selectName returns maps to this order: 0 seatCount, 1 upholstery, 2
   * isUpholsteryOriginal.
   */
  val fieldNames = listOf("seatCount", "upholstery", "isUpholsteryOriginal")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleInteriorFragment {
    var seatCount: Int? = null
    var upholstery: VehicleInteriorUpholstery? = null
    var isUpholsteryOriginal: Boolean? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> seatCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The nullable() wrapper lets a JSON null become null here, and the same wrapper in toJson
        // writes null for a null upholstery.
        1 -> upholstery = MimeTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> isUpholsteryOriginal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return VehicleInteriorFragment(
        seatCount = seatCount,
        upholstery = upholstery,
        isUpholsteryOriginal = isUpholsteryOriginal,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleInteriorFragment,
  ) {
    // Keys are written in fieldNames order, with no object delimiters of their own.
    writer.name("seatCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.seatCount)

    writer.name("upholstery")
    MimeTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.upholstery)

    writer.name("isUpholsteryOriginal")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUpholsteryOriginal)
  }
}
