/*
 * Converts an object with six report sections into a MetaFragment and back. evaluation, testDrive
 * and verification are single nullable objects. accidents, highlights and equipment are nullable
 * lists whose entries may themselves be null. Each section is delegated to its own adapter through
 * obj(true), so that adapter receives a buffered object. fromJson and toJson build the same
 * wrapper chain for each section.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.vehicle.MetaFragment.Accident
import app.vehicle.MetaFragment.Equipment
import app.vehicle.MetaFragment.Evaluation
import app.vehicle.MetaFragment.Highlight
import app.vehicle.MetaFragment.TestDrive
import app.vehicle.MetaFragment.Verification

object VehicleReportAdapter : Adapter<MetaFragment> {
    /**
     * The when branches in fromJson match on positions in this list, so adding or reordering names
     * means renumbering those branches.
     */
    @JvmField
    val RESPONSE_FIELDS = listOf(
        "evaluation",
        "accidents",
        "highlights",
        "testDrive",
        "equipment",
        "verification"
    )



    /**
     * Sections may arrive in any order. A section that never appears stays null in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaFragment {
        var _evaluation: Evaluation? = null
        var _accidents: List<Accident?>? = null
        var _highlights: List<Highlight?>? = null
        var _testDrive: TestDrive? = null
        var _equipment: List<Equipment?>? = null
        var _verification: Verification? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> _evaluation = FragmentWrapperAdapterG.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Read the chain from the inside out: obj(true) buffers each entry, nullable
                // admits null entries, list reads the array, and the outer nullable lets the whole
                // field be null. For example, [null, {...}] gives a two-element list whose first
                // entry is null.
                1 -> _accidents = AddressWrapperAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> _highlights = TypenameFragmentAdapter2.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                3 -> _testDrive = FragmentWrapperAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> _equipment = FragmentWrapperAdapterB.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                5 -> _verification = MetaVerificationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are positional, so their order must match MetaFragment's constructor
        // parameters.
        return MetaFragment(
            _evaluation,
            _accidents,
            _highlights,
            _testDrive,
            _equipment,
            _verification
        )
    }

    /**
     * All six names are always written, with null for any absent section. The enclosing object
     * must already be open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetaFragment) {
        writer.name("evaluation")
        FragmentWrapperAdapterG.obj(true).nullable().toJson(writer, customScalarAdapters, value.evaluation)
        writer.name("accidents")
        AddressWrapperAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.accidents)
        writer.name("highlights")
        TypenameFragmentAdapter2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.highlights)
        writer.name("testDrive")
        FragmentWrapperAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.testDrive)
        writer.name("equipment")
        FragmentWrapperAdapterB.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.equipment)
        writer.name("verification")
        MetaVerificationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.verification)
    }
}
