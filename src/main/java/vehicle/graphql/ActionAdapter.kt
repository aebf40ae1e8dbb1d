package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object ActionAdapter : b_2<InspectionDetailsFragment.Action> {
    private val responseNames = listOf(
        "__typename"
    )

    override fun a(reader: g_2, customScalarAdapters: j_2): InspectionDetailsFragment.Action {
        var typename: String? = null
        while (true) {
            // The index is the matched position in responseNames. Any other result, including the
            // end of the object, stops the loop.
            when (reader.K0(responseNames)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are read again from the start of the same object.
        reader.rewind()
        // This reads the same fields a second time, so the fragment adapter sees the complete
        // object and not only the fields left after __typename.
        val inspectionActionFragment = InspectionActionFragmentAdapter.a(reader, customScalarAdapters)

        return InspectionDetailsFragment.Action(
            __typename = typename!!,
            inspectionActionFragment = inspectionActionFragment
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: InspectionDetailsFragment.Action) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written straight after __typename into the same object, with
        // no nested key.
        InspectionActionFragmentAdapter.b(writer, customScalarAdapters, value.inspectionActionFragment)
    }
}
