/*
 * Reads and writes CarFragment.State by taking __typename in a first pass, rewinding, and letting
 * CarStateAdapter read its fields from the same object. CarFragmentAdapter wraps it with
 * obj(true), which buffers the object so the rewind is possible.
 */
package inspection4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import inspection4.CarFragment.State

object StateAdapter : Adapter<State> {

    val TYPENAME_FIELD = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): State {

        var typename: String? = null

        while (true) {
            when (reader.selectName(TYPENAME_FIELD)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // the fragment fields are read from the same object again
        reader.rewind()

        val carStateFragment = CarStateAdapter.read(reader, customScalarAdapters)

        // A missing __typename makes the non-null assertion throw.
        return State(
            __typename = typename!!,
            carStateFragment = carStateFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: State) {

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        CarStateAdapter.fieldNames
        // The fragment's keys are written at the same level as __typename.
        CarStateAdapter.write(writer, customScalarAdapters, value.carStateFragment)
    }

}
