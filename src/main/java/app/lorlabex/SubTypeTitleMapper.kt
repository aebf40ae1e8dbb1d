/*
 * Wraps a fetched list of car data items as the sub type step, titled with a comma-joined summary
 * of earlier choices from the shared selection state.
 */
package app.lorlabex

import vin.inspection.CarDataItem
import vin.inspection.EvreVoNextStep

// Title mapper for subtype
internal class SubTypeTitleMapper(
    private val state: DalteNixSelectionState,
    private val selection: Pair<String, String>,
) : (List<CarDataItem>) -> EvreVoNextStep {

    /**
     * Four parts: make, main type, this mapper's selection, build year; unlike ModelTitleMapper it
     * leaves out body type, and a missing entry prints as "null".
     */
    override fun invoke(list: List<CarDataItem>): EvreVoNextStep {
        return EvreVoNextStep(
            "vin_manualFlow_subType_title",
            String.format(
                "%s, %s, %s, %s",
                state.selectedItems["vin_manualFlow_make_title"]?.second,
                state.selectedItems["vin_manualFlow_mainType_title"]?.second,
                selection.second,
                state.selectedItems["vin_manualFlow_buildYear_title"]?.second
            ),
            list
        )
    }
}
