/*
 * Reads and writes a VehicleFragment.VehicleFeatures as one flat JSON object: the __typename field
 * plus whatever VehicleFeaturesFragmentAdapter handles. Its fromJson scans for __typename,
 * rewinds, then delegates; toJson emits __typename and delegates too, with no beginObject or
 * endObject, so the enclosing object must already be open.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object DealerFragmentAdapter : Adapter<VehicleFragment.VehicleFeatures> {
    val TYPENAME_FIELD: List<String> = listOf<String>("__typename")
   
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFragment.VehicleFeatures {
        var __typename: String? = null
        while (reader.selectName(DealerFragmentAdapter.TYPENAME_FIELD) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        val tmpFeaturesFragment = VehicleFeaturesFragmentAdapter.fromJson(reader, customScalarAdapters)
        // If the loop never matched __typename, the !! throws a NullPointerException, so a payload
        // without __typename fails here.
        return VehicleFragment.VehicleFeatures(__typename = __typename!!, featuresFragment = tmpFeaturesFragment)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFragment.VehicleFeatures) { writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VehicleFeaturesFragmentAdapter.toJson(writer, customScalarAdapters, value.featuresFragment)
    }
    
}
