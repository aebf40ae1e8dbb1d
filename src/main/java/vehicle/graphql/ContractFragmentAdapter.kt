package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads __typename, rewinds, and delegates the object to VehicleIdentifiersAdapter.
 */
object ContractFragmentAdapter : b_2<VehicleFragment.VehicleIdentifiers> {
    val TYPENAME_FIELD: List<String> = listOf<String>("__typename")
   
    override fun a(reader: g_2, customScalarAdapters: j_2): VehicleFragment.VehicleIdentifiers {
        var __typename: String? = null
        while (reader.K0(ContractFragmentAdapter.TYPENAME_FIELD) == 0) {
            __typename = d_2.a.a(reader, customScalarAdapters)
        }
        // The identifiers adapter must re-read the object from its start.
        reader.rewind()
        val tmpIdentifiersFragment = VehicleIdentifiersAdapter.fromJson(reader, customScalarAdapters)
        return VehicleFragment.VehicleIdentifiers(__typename = __typename!!, identifiersFragment = tmpIdentifiersFragment)
    }
    
    override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleFragment.VehicleIdentifiers) { writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        VehicleIdentifiersAdapter.toJson(writer, customScalarAdapters, value.identifiersFragment)
    }
    
}
