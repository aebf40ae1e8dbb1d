/*
 * Defines the actions that ElectricCarFragment dispatches to ElectricCarViewModel: objects for
 * events without data, and data classes that carry an edited item, a flow-manager result or
 * gallery image changes.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import electriccar2.ElectricCarItem

internal sealed class ElectricCarAction {
    object Back : ElectricCarAction()
    object Stop : ElectricCarAction()
    object Refresh : ElectricCarAction()
    object SaveChanges : ElectricCarAction()
    object ShowValidationError : ElectricCarAction()
    data class UpdateItem(val updatedItem: ElectricCarItem) : ElectricCarAction()
    data class ApplyFlowManagerResult(val items: List<ElectricCarItem>) : ElectricCarAction()
    /**
     * The fragment passes -1 as position for multi-image results, and also when the
     * gallery_item_position extra is missing.
     */
    data class AddImagesToGallery(
        val position: Int,
        val images: List<ElectricCarItem.ImageItem>
    ) : ElectricCarAction()

    data class RemoveImageFromGallery(val hash: String, val position: Int) : ElectricCarAction()
}
