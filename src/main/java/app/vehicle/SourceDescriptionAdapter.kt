package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object SourceDescriptionAdapter : b_2<MetaEquipmentFragment> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "source",
      "description"
    )

    override fun a(reader: g_2, customScalarAdapters: j_2): MetaEquipmentFragment =
      read(reader, customScalarAdapters)

    override fun b(writer: h_2, customScalarAdapters: j_2, value: MetaEquipmentFragment) {
      write(writer, customScalarAdapters, value)
    }

    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    @JvmStatic
    fun read(reader: g_2, customScalarAdapters: j_2): MetaEquipmentFragment {
      var source: String? = null
      var description: String? = null
      while (true) {
        // Positions here must match RESPONSE_NAMES order: 0 is source, 1 is description.
        when (reader.K0(RESPONSE_NAMES)) {
          // Both fields go through the same nullable string adapter, so absent or null values stay
          // null and construction never fails.
          0 -> source = d_2.i.a(reader, customScalarAdapters)
          1 -> description = d_2.i.a(reader, customScalarAdapters)
          else -> break
        }
      }
      return MetaEquipmentFragment(
        source = source,
        description = description
      )
    }

    @JvmStatic
    fun write(
      writer: h_2,
      customScalarAdapters: j_2,
      value: MetaEquipmentFragment,
    ) {
      // Keys are written in the same order read expects, keeping a round trip symmetric.
      writer.V0("source")
      d_2.i.b(writer, customScalarAdapters, value.source)
      writer.V0("description")
      d_2.i.b(writer, customScalarAdapters, value.description)
    }
  }
