package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object BranchAdapter : b_2<InspectionDetailsFragment.Branch> {
    private val responseNames = listOf(
        "name",

        "id"
    )

    override fun a(reader: g_2, customScalarAdapters: j_2): InspectionDetailsFragment.Branch {
        var name: String? = null
        var id: Int? = null
        while (true) {
            // Fields may arrive in any order. If a field repeats, the last value read wins.
            when (reader.K0(responseNames)) {
                0 -> name = d_2.a.a(reader, customScalarAdapters)
                1 -> id = d_2.b.a(reader, customScalarAdapters)
                else -> break
            }
        }

        return InspectionDetailsFragment.Branch(
            name = name!!,
            id = id!!
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: InspectionDetailsFragment.Branch) {
        writer.V0("name")
        d_2.a.b(writer, customScalarAdapters, value.name)
        writer.V0("id")
        d_2.b.b(writer, customScalarAdapters, value.id)
    }
}
