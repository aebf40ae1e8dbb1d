/*
 * Handles the VehicleFragment.VehicleEngine wrapper, whose JSON form is a single object merging
 * __typename with the fields VehicleEngineFragmentAdapter handles.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object OwnerFragmentAdapter : Adapter<VehicleFragment.VehicleEngine> {
    val TYPENAME_FIELD: List<String> = listOf<String>("__typename")
   
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFragment.VehicleEngine {
        var __typename: String? = null
        // Only index 0 exists, so the loop runs while the current name is __typename and stops
        // otherwise.
        while (reader.selectName(OwnerFragmentAdapter.TYPENAME_FIELD) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Back at the object's start, the engine adapter re-reads the same fields instead of
        // continuing where the loop stopped.
        reader.rewind()
        val tmpEngineFragment = VehicleEngineFragmentAdapter.fromJson(reader, customScalarAdapters)
        return VehicleFragment.VehicleEngine(__typename = __typename!!, engineFragment = tmpEngineFragment)
    }
    
    /**
     * Writes into an object the caller has already opened: __typename first, then the engine
     * fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFragment.VehicleEngine) { writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VehicleEngineFragmentAdapter.toJson(writer, customScalarAdapters, value.engineFragment)
    }
    
}
