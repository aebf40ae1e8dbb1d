package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads __typename, rewinds, and delegates the object to the features fragment adapter.
 */
object DealerFragmentAdapter : b_2<VehicleFragment.VehicleFeatures> {
    val TYPENAME_FIELD: List<String> = listOf<String>("__typename")
   
    override fun a(reader: g_2, customScalarAdapters: j_2): VehicleFragment.VehicleFeatures {
        var __typename: String? = null
        while (reader.K0(DealerFragmentAdapter.TYPENAME_FIELD) == 0) {
            __typename = d_2.a.a(reader, customScalarAdapters)
        }
        // Rewinding makes the already-scanned fields visible to the features adapter.
        reader.rewind()
        val tmpFeaturesFragment = VehicleFeaturesFragmentAdapter.fromJson(reader, customScalarAdapters)
        return VehicleFragment.VehicleFeatures(__typename = __typename!!, featuresFragment = tmpFeaturesFragment)
    }
    
    override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleFragment.VehicleFeatures) { writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        VehicleFeaturesFragmentAdapter.toJson(writer, customScalarAdapters, value.featuresFragment)
    }
    
}
