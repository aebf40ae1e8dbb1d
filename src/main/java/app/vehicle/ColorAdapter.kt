/*
 * Reads and writes the fields of a VehicleExteriorFragment: a main color and optional lists of
 * color details and wheel sets. Neither method opens or closes an object, so the caller supplies
 * the surrounding braces.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.adapters.DamageLevelAdapter
import app.vehicle.VehicleExteriorFragment.ColorDetail
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleExteriorColor

internal object ColorAdapter {
  public val RESPONSE_NAMES: List<String> = listOf(
    "mainColor",
    "colorDetails",
    "wheelSets"
  )

  /**
   * Any key absent from the input leaves its variable null. For example, an object holding only
   * mainColor yields colorDetails and wheelSets as null.
   */
  public fun readColor(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleExteriorFragment {
    var mainColor: VehicleExteriorColor? = null
    var colorDetails: List<ColorDetail>? = null
    var wheelSets: List<VehicleExteriorFragment.WheelSet>? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES. Reordering that list without the branches
      // would put values into the wrong fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mainColor = DamageLevelAdapter.nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers each element, so ColorDetailsAdapter can rewind the reader and read
        // the element twice.
        1 -> colorDetails = ColorDetailsAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        2 -> wheelSets = MimeTypeAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VehicleExteriorFragment(
      mainColor = mainColor,
      colorDetails = colorDetails,
      wheelSets = wheelSets)
  }

  /**
   * Writes all three names in a fixed order, writing null for an absent value rather than skipping
   * the key.
   */
  public fun writeColor(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleExteriorFragment
  ) {
    writer.name("mainColor")
    DamageLevelAdapter.nullable().toJson(writer, customScalarAdapters, value.mainColor)

    writer.name("colorDetails")
    ColorDetailsAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters,
        value.colorDetails)

    writer.name("wheelSets")
    MimeTypeAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters,
        value.wheelSets)
  }
}
