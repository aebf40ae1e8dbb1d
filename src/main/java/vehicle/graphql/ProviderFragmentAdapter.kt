/*
 * Serializes VehicleFragment.VehicleExterior as one JSON object in which __typename and the
 * VehicleExteriorFragmentAdapter fields sit side by side, while the Kotlin value keeps them apart
 * as __typename and exteriorFragment. fromJson gathers __typename, rewinds, and delegates; toJson
 * writes __typename, then delegates.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ProviderFragmentAdapter : Adapter<VehicleFragment.VehicleExterior> {
    val TYPENAME_FIELD: List<String> = listOf<String>("__typename")
   
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFragment.VehicleExterior {
        var __typename: String? = null
        while (reader.selectName(ProviderFragmentAdapter.TYPENAME_FIELD) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without this rewind the exterior adapter would start wherever the __typename loop
        // stopped instead of at the first field.
        reader.rewind()
        val tmpExteriorFragment = VehicleExteriorFragmentAdapter.fromJson(reader, customScalarAdapters)
        return VehicleFragment.VehicleExterior(__typename = __typename!!, exteriorFragment = tmpExteriorFragment)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFragment.VehicleExterior) { writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VehicleExteriorFragmentAdapter.toJson(writer, customScalarAdapters, value.exteriorFragment)
    }
    
}
