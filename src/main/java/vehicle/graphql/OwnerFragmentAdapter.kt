package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads __typename, then rewinds so the engine fragment adapter can parse the same object from its
 * start.
 */
object OwnerFragmentAdapter : b_2<VehicleFragment.VehicleEngine> {
    val TYPENAME_FIELD: List<String> = listOf<String>("__typename")
   
    override fun a(reader: g_2, customScalarAdapters: j_2): VehicleFragment.VehicleEngine {
        var __typename: String? = null
        // Consumes __typename until a different field comes up; if it never appears, the !! below
        // throws.
        while (reader.K0(OwnerFragmentAdapter.TYPENAME_FIELD) == 0) {
            __typename = d_2.a.a(reader, customScalarAdapters)
        }
        // Without the rewind the fragment adapter would begin after fields already consumed.
        reader.rewind()
        val tmpEngineFragment = VehicleEngineFragmentAdapter.fromJson(reader, customScalarAdapters)
        return VehicleFragment.VehicleEngine(__typename = __typename!!, engineFragment = tmpEngineFragment)
    }
    
    override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleFragment.VehicleEngine) { writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        VehicleEngineFragmentAdapter.toJson(writer, customScalarAdapters, value.engineFragment)
    }
    
}
