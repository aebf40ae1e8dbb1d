/*
 * Converts a GardeRaFragment.GardeRa, the aliased VehiclePaintThicknesses type, to and from JSON.
 * The first pass reads only __typename. The reader is then rewound so that AreaFlagsAdapter can
 * parse the same object into the nested fragment. Writing emits __typename first and then the
 * fragment's fields into the same object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle.VehiclePaintThicknesses as GardeRaFragment

object VehicleDetailsAdapter3: Adapter<GardeRaFragment.GardeRa> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GardeRaFragment.GardeRa {
      var typename: String? = null
      // The loop ends when selectName gives no index in RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, AreaFlagsAdapter would start after the fields that have already been
      // consumed.
      reader.rewind()
      val gardeRaOptionFragment = AreaFlagsAdapter.fromJson(reader, customScalarAdapters)

      // typename!! throws when __typename was missing.
      return GardeRaFragment.GardeRa(typename!!, gardeRaOptionFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GardeRaFragment.GardeRa) {
      // Throws a ClassCastException for anything other than a GardeRa.
      val value = value as GardeRaFragment.GardeRa
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment's fields are written into the current object, not under a separate key.
      AreaFlagsAdapter.toJson(
        writer,
        customScalarAdapters,
        value.gardeRaOptionFragment
      )
    }
  }
