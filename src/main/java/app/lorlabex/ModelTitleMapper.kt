/*
 * Wraps a fetched list of car data items as the model step, titled with a comma-joined summary of
 * earlier choices read from the shared selection state.
 */
package app.lorlabex

import vin.inspection.CarDataItem
import vin.inspection.EvreVoNextStep

// Title mapper for model
internal class ModelTitleMapper(
    private val state: DalteNixSelectionState,
    private val selection: Pair<String, String>,
) : (List<CarDataItem>) -> EvreVoNextStep {

    /**
     * Parts are make, main type, this mapper's selection, body type, build year; a missing entry
     * prints as "null", so make "A" with no main type gives "A, null, ...".
     */
    override fun invoke(list: List<CarDataItem>): EvreVoNextStep {
        return EvreVoNextStep(
            "vin_manualFlow_model_title",
            String.format(
                "%s, %s, %s, %s, %s",
                state.selectedItems["vin_manualFlow_make_title"]?.second,
                state.selectedItems["vin_manualFlow_mainType_title"]?.second,
                selection.second,
                state.selectedItems["vin_manualFlow_bodyType_title"]?.second,
                state.selectedItems["vin_manualFlow_buildYear_title"]?.second
            ),
            list
        )
    }
}
