/*
 * Decodes and encodes the top-level data of the main-type-subs query, which has a single list
 * field. Each list element may be null and is handled by MainTypeSubAdapter inside a buffered
 * object adapter, so the element adapter can rewind over its own object.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.GetMainTypeSubsQuery
object MainTypeSubsAdapter : Adapter<GetMainTypeSubsQuery.Data> {

    val RESPONSE_NAMES = listOf("getMainTypeSubs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainTypeSubsQuery.Data {
        var getMainTypeSubs: List<GetMainTypeSubsQuery.MainTypeSub?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element, nullable() turns a JSON null element into a null
                // entry, and list() reads the surrounding array.
                0 -> getMainTypeSubs =
                    MainTypeSubAdapter.obj(true).nullable().list().fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }

        // getMainTypeSubs!! throws NullPointerException if the getMainTypeSubs key never appeared.
        // The JSON key differs from the Kotlin property name mainTypeSubs.
        return GetMainTypeSubsQuery.Data(
            mainTypeSubs = getMainTypeSubs!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainTypeSubsQuery.Data) {
        writer.name("getMainTypeSubs")
        MainTypeSubAdapter.obj(true).nullable().list()
            .toJson(writer, customScalarAdapters, value.mainTypeSubs)
    }
}
