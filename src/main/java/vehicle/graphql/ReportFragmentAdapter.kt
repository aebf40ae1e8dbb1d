package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads __typename, rewinds, then MediaFileAdapter parses the same object as the image fragment.
 */
object ReportFragmentAdapter : b_2<VehicleFragment.VehicleImage> {
    val TYPENAME_FIELD: List<String> = listOf<String>("__typename")
   
    override fun a(reader: g_2, customScalarAdapters: j_2): VehicleFragment.VehicleImage {
        var __typename: String? = null
        while (reader.K0(ReportFragmentAdapter.TYPENAME_FIELD) == 0) {
            __typename = d_2.a.a(reader, customScalarAdapters)
        }
        // Without rewinding, MediaFileAdapter would miss the fields consumed while looking for
        // __typename.
        reader.rewind()
        val tmpImageFragment = MediaFileAdapter.fromJson(reader, customScalarAdapters)
        return VehicleFragment.VehicleImage(__typename = __typename!!, imageFragment = tmpImageFragment)
    }
    
    override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleFragment.VehicleImage) { writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        MediaFileAdapter.toJson(writer, customScalarAdapters, value.imageFragment)
    }
    
}
