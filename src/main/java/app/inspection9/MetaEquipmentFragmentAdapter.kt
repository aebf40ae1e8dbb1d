/*
 * Reads and writes a MetaEquipmentFragment as a JSON object with the keys source and description,
 * both handled through Adapters.i in each direction.
 */
package app.inspection9

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object MetaEquipmentFragmentAdapter : Adapter<MetaEquipmentFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaEquipmentFragment {
        var source: String? = null
        var description: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> source = Adapters.i.fromJson(reader, customScalarAdapters)
                1 -> description = Adapters.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Neither field is asserted, so a response missing one or both keys still yields an
        // object, with null in those fields.
        return MetaEquipmentFragment(
            source = source,
            description = description
        )
    }

    /**
     * Both names are always written, in RESPONSE_NAMES order, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetaEquipmentFragment) {
        writer.name("source")
        Adapters.i.toJson(writer, customScalarAdapters, value.source)
        writer.name("description")
        Adapters.i.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES = listOf<String>("source", "description")
}
