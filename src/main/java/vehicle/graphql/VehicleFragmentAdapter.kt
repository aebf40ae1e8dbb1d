package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads __typename, rewinds, and hands the full object to VehicleAdapter.
 */
object VehicleFragmentAdapter : b_2<InspectionDetailsFragment.Vehicle> {
    val TYPENAME_FIELD: List<String> = listOf<String>("__typename")
   
    override fun a(reader: g_2, customScalarAdapters: j_2): InspectionDetailsFragment.Vehicle {
        var __typename: String? = null
        while (reader.K0(VehicleFragmentAdapter.TYPENAME_FIELD) == 0) {
            __typename = d_2.a.a(reader, customScalarAdapters)
        }
        // VehicleAdapter needs the object from its start, including fields already scanned.
        reader.rewind()
        val tmpVehicleFragment = VehicleAdapter.fromJson(reader, customScalarAdapters)
        return InspectionDetailsFragment.Vehicle(__typename = __typename!!, vehicleFragment = tmpVehicleFragment)
    }
    
    override fun b(writer: h_2, customScalarAdapters: j_2, value: InspectionDetailsFragment.Vehicle) { writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        VehicleAdapter.toJson(writer, customScalarAdapters, value.vehicleFragment)
    }
    
}
