/*
 * Declares the additional-info screen operations: showing items, and turning either display items
 * or validation items into the view state.
 */
package additionalinfo.ui

import ui.items.Item as AdditionalInfoItem
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.AdditionalInfoViewState

interface AdditionalInfoContract {
    fun showItems(items: List<AdditionalInfoItem>)
    fun createItemsState(items: List<AdditionalInfoItem>): AdditionalInfoViewState
    fun buildAdapterState(items: List<cardetails.state.AdditionalInfoValidationItem>): AdditionalInfoViewState.ItemsState
}
