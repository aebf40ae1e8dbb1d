/*
 * Converts CarActionsFragment to and from JSON through the Apollo reader and writer, with fromJson
 * and toJson forwarding to the public read and write functions so other adapters can call those
 * directly. The name value goes through ScalarValueAdapter wrapped as nullable, so a JSON null
 * gives a null name.
 */
package inspection4

import app.adapter.ScalarValueAdapter
import app.domain.codes.CarActionName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object CarActionsFragmentAdapter : Adapter<CarActionsFragment> {

    val NAME_FIELDS = listOf(
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarActionsFragment = readCarActionsFragment(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarActionsFragment) = writeCarActionsFragment(writer, customScalarAdapters, value)

    fun readCarActionsFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarActionsFragment {
        var name: CarActionName? = null
        while (true) {
            // Reads fields until selectName no longer returns an index into NAME_FIELDS; if the
            // key never appears, name stays null.
            when (reader.selectName(NAME_FIELDS)) {
                0 -> name = ScalarValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CarActionsFragment(
            name = name
        )
    }

    fun writeCarActionsFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarActionsFragment) {
        writer.name("name")
        ScalarValueAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
}
