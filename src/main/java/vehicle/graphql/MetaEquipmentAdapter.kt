package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Both fields use the nullable string adapter, so missing or null values produce null rather than
 * an error.
 */
object MetaEquipmentAdapter : b_2<MetaEquipmentFragment> {
    val FIELD_NAMES: List<String> = listOf<String>("source", "description")
   
    fun read(reader: g_2, customScalarAdapters: j_2): MetaEquipmentFragment {
        var source: String? = null
        var description: String? = null
        while (true) {
            // Any index other than 0 or 1 ends the read; a repeated field keeps its last value.
            when (reader.K0(FIELD_NAMES)) {
                0 -> source = d_2.i.a(reader, customScalarAdapters)
                1 -> description = d_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }
        return MetaEquipmentFragment(source = source, description = description)
    }
    
    /**
     * Writes both fields every time, emitting null for absent values.
     */
    fun write(writer: h_2, customScalarAdapters: j_2, value: MetaEquipmentFragment) { writer.V0("source")
        d_2.i.b(writer, customScalarAdapters, value.source)
        writer.V0("description")
        d_2.i.b(writer, customScalarAdapters, value.description)
    }

    override fun a(reader: g_2, customScalarAdapters: j_2): MetaEquipmentFragment = read(reader, customScalarAdapters)

    override fun b(writer: h_2, customScalarAdapters: j_2, value: MetaEquipmentFragment) = write(writer, customScalarAdapters, value)
    
}
