package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object VehicleDetailsAdapter3: b_2<Any?> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Only __typename is consumed first; the rest of the object is left for the fragment reader.
     */
    override fun a(reader: g_2, customScalarAdapters: j_2): Any? {
      var typename: String? = null
      while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          0 -> typename = d_2.a.a(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding is required so AreaFlagsAdapter reads the same object from its start, including
      // fields skipped above.
      reader.rewind()
      val gardeRaOptionFragment = AreaFlagsAdapter.read(reader, customScalarAdapters)

      // Throws if the response carried no __typename.
      return GardeRaFragment.GardeRa(typename!!, gardeRaOptionFragment)
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: Any?) {
      // Throws a ClassCastException for anything other than a GardeRa.
      val value = value as GardeRaFragment.GardeRa
      writer.V0("__typename")
      d_2.a.b(writer, customScalarAdapters, value.typename)
      AreaFlagsAdapter.toJson(
        writer,
        customScalarAdapters,
        value.gardeRaOptionFragment
      )
    }
  }
