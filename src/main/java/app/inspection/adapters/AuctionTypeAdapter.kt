/*
 * Reads and writes InspectionStatusQuery.CarState, which holds two optional values: auctionType,
 * converted by TypeEnumAdapter, and properties, converted by StatusAdapter. Both are wrapped in
 * nullable(), so a JSON null or a missing key leaves that field null and no key is required.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapters.TypeEnumAdapter
import app.inspection2.InspectionStatusQuery
import vehicle.AuctionType

object AuctionTypeAdapter : Adapter<InspectionStatusQuery.CarState> {
  /**
   * Index 0 maps to auctionType and index 1 to properties in the when below; the list and the
   * branches must stay aligned.
   */
  val FIELD_NAMES = listOf<String>(
    "auctionType",
    "properties",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionStatusQuery.CarState {

    var _auctionType: AuctionType? = null
    var _properties: InspectionStatusQuery.CarStatusProperties? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _auctionType = TypeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
        // obj() handles the braces of the nested object, and StatusAdapter reads only what is
        // inside them.
        1 -> _properties = StatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return InspectionStatusQuery.CarState(
          auctionType = _auctionType,
          properties = _properties
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionStatusQuery.CarState
  ) {
    // Both keys are always written, so a null value comes out as a JSON null rather than as a
    // missing key.
    writer.name("auctionType")
    TypeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.auctionType)

    writer.name("properties")
    StatusAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.properties)
  }
}
