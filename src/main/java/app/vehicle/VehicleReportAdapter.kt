package app.vehicle

import app.vehicle.MetaFragment.Accident
import app.vehicle.MetaFragment.Equipment
import app.vehicle.MetaFragment.Evaluation
import app.vehicle.MetaFragment.Highlight
import app.vehicle.MetaFragment.TestDrive
import app.vehicle.MetaFragment.Verification

/**
 * Every field here is optional; an absent field stays null rather than failing.
 */
object VehicleReportAdapter : l8.b_2<MetaFragment> {
    @JvmField
    val RESPONSE_FIELDS = listOf(
        "evaluation",
        "accidents",
        "highlights",
        "testDrive",
        "equipment",
        "verification"
    )

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): MetaFragment =
        fromJson(reader, customScalarAdapters)

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: MetaFragment) =
        toJson(writer, customScalarAdapters, value)

    @JvmStatic
    fun fromJson(reader: p8.g_2, customScalarAdapters: l8.j_2): MetaFragment {
        var _evaluation: Evaluation? = null
        var _accidents: List<Accident?>? = null
        var _highlights: List<Highlight?>? = null
        var _testDrive: TestDrive? = null
        var _equipment: List<Equipment?>? = null
        var _verification: Verification? = null
        while (true) {
            // Each index matches a position in RESPONSE_FIELDS, so the when branches and the list
            // must change together.
            when (reader.K0(RESPONSE_FIELDS)) {
                0 -> _evaluation = l8.d_2.b(l8.d_2.c(FragmentWrapperAdapterG, true)).a(reader, customScalarAdapters)
                // The outer wrapper allows a null list and the inner one allows null elements,
                // matching List<Accident?>?.
                1 -> _accidents = l8.d_2.b(l8.d_2.a(l8.d_2.c(AddressWrapperAdapter, true))).a(reader, customScalarAdapters)
                2 -> _highlights = l8.d_2.b(l8.d_2.a(l8.d_2.c(TypenameFragmentAdapter2, true))).a(reader, customScalarAdapters)
                3 -> _testDrive = l8.d_2.b(l8.d_2.c(FragmentWrapperAdapterB, true)).a(reader, customScalarAdapters)
                4 -> _equipment = l8.d_2.b(l8.d_2.a(l8.d_2.c(EquipmentAdapter, true))).a(reader, customScalarAdapters)
                5 -> _verification = l8.d_2.b(l8.d_2.c(MetaVerificationAdapter, true)).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are positional, so their order must match the MetaFragment constructor.
        return MetaFragment(
            _evaluation,
            _accidents,
            _highlights,
            _testDrive,
            _equipment,
            _verification
        )
    }

    @JvmStatic
    fun toJson(writer: p8.h_2, customScalarAdapters: l8.j_2, value: MetaFragment) {
        // Every field is written, including nulls, in the same order as RESPONSE_FIELDS.
        writer.V0("evaluation")
        l8.d_2.b(l8.d_2.c(FragmentWrapperAdapterG, true)).b(writer, customScalarAdapters, value.evaluation)
        writer.V0("accidents")
        l8.d_2.b(l8.d_2.a(l8.d_2.c(AddressWrapperAdapter, true))).b(writer, customScalarAdapters, value.accidents)
        writer.V0("highlights")
        l8.d_2.b(l8.d_2.a(l8.d_2.c(TypenameFragmentAdapter2, true))).b(writer, customScalarAdapters, value.highlights)
        writer.V0("testDrive")
        l8.d_2.b(l8.d_2.c(FragmentWrapperAdapterB, true)).b(writer, customScalarAdapters, value.testDrive)
        writer.V0("equipment")
        l8.d_2.b(l8.d_2.a(l8.d_2.c(EquipmentAdapter, true))).b(writer, customScalarAdapters, value.equipment)
        writer.V0("verification")
        l8.d_2.b(l8.d_2.c(MetaVerificationAdapter, true)).b(writer, customScalarAdapters, value.verification)
    }
}
