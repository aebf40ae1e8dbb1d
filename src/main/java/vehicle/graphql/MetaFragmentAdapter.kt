/*
 * Builds an InspectionDetailsFragment.Meta from a JSON object that holds __typename together with
 * the fields MetaFragmentAdapter2 reads, and writes it back the same flat way. Reading is two
 * passes over one object: a loop picks up __typename, then rewind() lets MetaFragmentAdapter2
 * start again from the first field.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object MetaFragmentAdapter : Adapter<InspectionDetailsFragment.Meta> {
    val TYPENAME_FIELD: List<String> = listOf<String>("__typename")
   
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionDetailsFragment.Meta {
        var __typename: String? = null
        while (reader.selectName(MetaFragmentAdapter.TYPENAME_FIELD) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        val tmpMetaFragment = MetaFragmentAdapter2.fromJson(reader, customScalarAdapters)
        // A missing __typename makes this !! throw.
        return InspectionDetailsFragment.Meta(__typename = __typename!!, metaFragment = tmpMetaFragment)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionDetailsFragment.Meta) { writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MetaFragmentAdapter2.toJson(writer, customScalarAdapters, value.metaFragment)
    }
    
}
