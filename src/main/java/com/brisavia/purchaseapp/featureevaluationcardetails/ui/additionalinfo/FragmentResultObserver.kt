/*
 * Handles a fragment result by applying a ToggleItemUpdate to the fragment's
 * MultipleControllerTextViewItem. When updateItem returns an item, it dispatches UpdateList with
 * the holder's current items. The reducer then builds the state through its callbacks.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import additionalinfo.ui.ToggleItemUpdate
import ui.items.Item as AdditionalInfoItem

internal class FragmentResultObserver(
    private val fragment: CarDetailsAdditionalInfoFragment
) : Function2<Int, Boolean, Unit> {

    override fun invoke(updateKey: Int, result: Boolean) {
        val updatedItem = fragment.itemsHolder.updateItem(
            AdditionalInfoItem.MultipleControllerTextViewItem::class.java,
            ToggleItemUpdate(result)
        )

        // Only push a new list when a toggle item was actually changed
        if (updatedItem != null) {
            fragment.viewModel.dispatchCommand(
                AdditionalInfoCommand.UpdateList(
                    fragment.itemsHolder.items
                )
            )
        }
    }
}
