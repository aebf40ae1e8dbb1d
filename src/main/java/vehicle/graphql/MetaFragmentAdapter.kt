package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Same typename-then-rewind pattern, delegating the rest of the object to MetaFragmentAdapter2.
 */
object MetaFragmentAdapter : b_2<InspectionDetailsFragment.Meta> {
    val TYPENAME_FIELD: List<String> = listOf<String>("__typename")
   
    override fun a(reader: g_2, customScalarAdapters: j_2): InspectionDetailsFragment.Meta {
        var __typename: String? = null
        while (reader.K0(MetaFragmentAdapter.TYPENAME_FIELD) == 0) {
            __typename = d_2.a.a(reader, customScalarAdapters)
        }
        // The fragment adapter must see the whole object, so the reader goes back to the start.
        reader.rewind()
        val tmpMetaFragment = MetaFragmentAdapter2.fromJson(reader, customScalarAdapters)
        return InspectionDetailsFragment.Meta(__typename = __typename!!, metaFragment = tmpMetaFragment)
    }
    
    override fun b(writer: h_2, customScalarAdapters: j_2, value: InspectionDetailsFragment.Meta) { writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        MetaFragmentAdapter2.toJson(writer, customScalarAdapters, value.metaFragment)
    }
    
}
