/*
 * Builds the build-year details step from loaded items, its subtitle pairing the chosen make with
 * the current selection.
 */
package app.lorlabex

import vin.inspection.CarDataItem
import vin.inspection.EvreVoNextStep

internal class BuildYearSectionBuilder(
    private val owner: DalteNixSelectionState,
    private val selection: Pair<String, String>
) : Function1<List<CarDataItem>, EvreVoNextStep> {

    override fun invoke(items: List<CarDataItem>): EvreVoNextStep {
        // Make "M" and selection ("7", "Y") give subtitle "M, Y"; without a make it reads "null,
        // Y".
        return owner.stepConverter.toDetailsStep(
            title = "vin_manualFlow_buildYear_title",
            subtitle = String.format(
                "%s, %s",
                owner.selectedItems["vin_manualFlow_make_title"]?.second,
                selection.second
            ),
            items = items
        )
    }
}
