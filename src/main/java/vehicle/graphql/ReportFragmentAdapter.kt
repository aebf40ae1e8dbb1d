/*
 * Reads and writes VehicleFragment.VehicleImage, pairing the object's __typename with the image
 * data MediaFileAdapter parses from the same JSON object.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ReportFragmentAdapter : Adapter<VehicleFragment.VehicleImage> {
    val TYPENAME_FIELD: List<String> = listOf<String>("__typename")
   
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFragment.VehicleImage {
        var __typename: String? = null
        // Stores __typename each time selectName returns 0; a later duplicate would overwrite an
        // earlier one.
        while (reader.selectName(ReportFragmentAdapter.TYPENAME_FIELD) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // rewind() goes back to the object's first field so MediaFileAdapter reads the whole
        // object.
        reader.rewind()
        val tmpImageFragment = MediaFileAdapter.fromJson(reader, customScalarAdapters)
        // __typename!! throws when the object had no __typename.
        return VehicleFragment.VehicleImage(__typename = __typename!!, imageFragment = tmpImageFragment)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFragment.VehicleImage) { writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MediaFileAdapter.toJson(writer, customScalarAdapters, value.imageFragment)
    }
    
}
