package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads __typename, rewinds, then lets the exterior fragment adapter parse the same object.
 */
object ProviderFragmentAdapter : b_2<VehicleFragment.VehicleExterior> {
    val TYPENAME_FIELD: List<String> = listOf<String>("__typename")
   
    override fun a(reader: g_2, customScalarAdapters: j_2): VehicleFragment.VehicleExterior {
        var __typename: String? = null
        while (reader.K0(ProviderFragmentAdapter.TYPENAME_FIELD) == 0) {
            __typename = d_2.a.a(reader, customScalarAdapters)
        }
        // Rewinding lets the exterior adapter re-read fields the typename loop passed over.
        reader.rewind()
        val tmpExteriorFragment = VehicleExteriorFragmentAdapter.fromJson(reader, customScalarAdapters)
        return VehicleFragment.VehicleExterior(__typename = __typename!!, exteriorFragment = tmpExteriorFragment)
    }
    
    override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleFragment.VehicleExterior) { writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        VehicleExteriorFragmentAdapter.toJson(writer, customScalarAdapters, value.exteriorFragment)
    }
    
}
