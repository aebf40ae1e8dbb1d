/*
 * Adapts InspectionDetailsFragment.Vehicle, the value InspectionAdapter reads for its nullable
 * vehicle field through obj(true), so this adapter gets a buffered object it can rewind.
 * __typename is picked up first, then VehicleAdapter reads the rewound object into
 * vehicleFragment; writing emits both into the already open object.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object VehicleFragmentAdapter : Adapter<InspectionDetailsFragment.Vehicle> {
    val TYPENAME_FIELD: List<String> = listOf<String>("__typename")
   
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionDetailsFragment.Vehicle {
        var __typename: String? = null
        while (reader.selectName(VehicleFragmentAdapter.TYPENAME_FIELD) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        val tmpVehicleFragment = VehicleAdapter.fromJson(reader, customScalarAdapters)
        // A payload lacking __typename fails at this !! with a NullPointerException.
        return InspectionDetailsFragment.Vehicle(__typename = __typename!!, vehicleFragment = tmpVehicleFragment)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionDetailsFragment.Vehicle) { writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VehicleAdapter.toJson(writer, customScalarAdapters, value.vehicleFragment)
    }
    
}
