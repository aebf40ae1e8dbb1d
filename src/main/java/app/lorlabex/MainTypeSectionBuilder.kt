/*
 * Builds the main-type details step from loaded items, with the current selection's display value
 * alone as subtitle; owner supplies only the converter.
 */
package app.lorlabex

import vin.inspection.CarDataItem
import vin.inspection.EvreVoNextStep

internal class MainTypeSectionBuilder(
    private val owner: DalteNixSelectionState,
    private val selection: Pair<String, String>
) : Function1<List<CarDataItem>, EvreVoNextStep> {

    override fun invoke(items: List<CarDataItem>): EvreVoNextStep {
        return owner.stepConverter.toDetailsStep(
            title = "vin_manualFlow_mainType_title",
            subtitle = selection.second,
            items = items
        )
    }
}
