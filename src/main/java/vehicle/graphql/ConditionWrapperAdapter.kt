package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object ConditionWrapperAdapter : b_2<VehicleFragment.Condition> {

    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): VehicleFragment.Condition {
        var typeName: String? = null

        // Only __typename is read in this pass; the rewind below lets the condition adapter see
        // every key.
        while (true) {
            when (reader.K0(RESPONSE_NAMES)){
                0 -> typeName = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        val vehicleConditionFragment: VehicleCondition = VehicleConditionAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws a NullPointerException when the object carried no __typename.
        return VehicleFragment.Condition(
            __typename = typeName!!,
            vehicleConditionFragment = vehicleConditionFragment
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: VehicleFragment.Condition
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)

        // The condition fields are written into the same object as __typename, mirroring how a
        // rereads them.
        VehicleConditionAdapter.toJson(writer, customScalarAdapters, value.vehicleConditionFragment)
    }
}
