/*
 * Converts a MetaEquipmentFragment to and from a JSON object's two nullable string fields, source
 * and description. read loops over the object's names with selectName, write emits both names in a
 * fixed order, and fromJson and toJson only forward to them.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object MetaEquipmentAdapter : Adapter<MetaEquipmentFragment> {
    val FIELD_NAMES: List<String> = listOf<String>("source", "description")
   
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaEquipmentFragment {
        var source: String? = null
        var description: String? = null
        // A field that never appears stays null and nothing throws, so {"source": "a"} reads as
        // source = "a", description = null; any result but 0 or 1 ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MetaEquipmentFragment(source = source, description = description)
    }
    
    /**
     * Both names are always written, null values as JSON null.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetaEquipmentFragment) { writer.name("source")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaEquipmentFragment = read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetaEquipmentFragment) = write(writer, customScalarAdapters, value)
    
}
