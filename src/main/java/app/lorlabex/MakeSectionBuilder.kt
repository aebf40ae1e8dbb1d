/*
 * Builds the make details step from loaded items under the make title, passing no subtitle and no
 * earlier choices.
 */
package app.lorlabex

import vin.inspection.CarDataItem
import vin.inspection.EvreVoNextStep

internal class MakeSectionBuilder(
    private val owner: DalteNixSelectionState
) : Function1<List<CarDataItem>, EvreVoNextStep> {

    override fun invoke(items: List<CarDataItem>): EvreVoNextStep {
        return owner.stepConverter.toDetailsStep(
            title = "vin_manualFlow_make_title",
            items = items
        )
    }
}
