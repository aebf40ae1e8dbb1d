/*
 * Maps one JSON object to a VehicleFragment.VehicleIdentifiers, whose __typename sits beside the
 * fields VehicleIdentifiersAdapter reads, so both share a single object. fromJson collects
 * __typename, rewinds, then passes the same object to that adapter; toJson writes __typename first
 * and lets VehicleIdentifiersAdapter append its fields.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ContractFragmentAdapter : Adapter<VehicleFragment.VehicleIdentifiers> {
    val TYPENAME_FIELD: List<String> = listOf<String>("__typename")
   
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFragment.VehicleIdentifiers {
        var __typename: String? = null
        while (reader.selectName(ContractFragmentAdapter.TYPENAME_FIELD) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding returns to the start of the current object, so VehicleIdentifiersAdapter reads
        // it from the first field on and not from where the loop stopped.
        reader.rewind()
        val tmpIdentifiersFragment = VehicleIdentifiersAdapter.fromJson(reader, customScalarAdapters)
        return VehicleFragment.VehicleIdentifiers(__typename = __typename!!, identifiersFragment = tmpIdentifiersFragment)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFragment.VehicleIdentifiers) { writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VehicleIdentifiersAdapter.toJson(writer, customScalarAdapters, value.identifiersFragment)
    }
    
}
