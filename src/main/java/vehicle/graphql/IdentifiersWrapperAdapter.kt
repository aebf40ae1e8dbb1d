package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object IdentifiersWrapperAdapter : b_2<InspectionDetailsFragment.Flags> {

    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): InspectionDetailsFragment.Flags {
        var typename: String? = null

        // Only __typename is picked out here; every other key is left for the fragment adapter.
        while (true) {
            when (reader.K0(RESPONSE_NAMES)){
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        // This must run after the rewind, or the fragment adapter would start past the keys it
        // needs.
        val flagsFragment = FlagsFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A response without __typename throws here, since typename stays null.
        return InspectionDetailsFragment.Flags(
            typename = typename!!,
            flagsFragment = flagsFragment
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: InspectionDetailsFragment.Flags
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)

        // Fragment fields go into the same object right after __typename, not into a nested one.
        FlagsFragmentAdapter.toJson(writer, customScalarAdapters, value.flagsFragment)
    }
}
