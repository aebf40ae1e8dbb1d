package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleDetailsAdapter3: Adapter<Any?> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Only __typename is consumed first; the rest of the object is left for the fragment reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding is required so AreaFlagsAdapter reads the same object from its start, including
      // fields skipped above.
      reader.rewind()
      val gardeRaOptionFragment = AreaFlagsAdapter.fromJson(reader, customScalarAdapters)

      // Throws if the response carried no __typename.
      return GardeRaFragment.GardeRa(typename!!, gardeRaOptionFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
      // Throws a ClassCastException for anything other than a GardeRa.
      val value = value as GardeRaFragment.GardeRa
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AreaFlagsAdapter.toJson(
        writer,
        customScalarAdapters,
        value.gardeRaOptionFragment
      )
    }
  }
