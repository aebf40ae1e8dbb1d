/*
 * Reducer that adds the images of an AddImagesToGallery action to the matching gallery item,
 * reading the item list from the view model's state flow and returning the given view state with
 * that list.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import electriccar2.ElectricCarItem
import app.electriccar.ui.ElectricCarViewState

internal class ElectricCarGalleryUpdateLambda(
    private val state: ElectricCarViewModel,
    private val action: ElectricCarAction.AddImagesToGallery
) : (ElectricCarViewState) -> ElectricCarViewState {
    override fun invoke(viewstate: ElectricCarViewState): ElectricCarViewState {
        var items = state.stateFlow.value.items
        val updated = items.toMutableList()
        // gallery item whose key matches the first added image
        val index = items.indexOfFirst { it.translationKey == action.images.firstOrNull()?.translationKey }
        // The list stays unchanged when there are no items, no added images, or no item with the
        // first image's key.
        if (items.isNotEmpty() && index >= 0 && action.images.isNotEmpty()) {
            // The matched item must be a gallery item, or the cast throws.
            val galleryItem = updated[index] as ElectricCarItem.ElectricCarGalleryItem
            val images = (updated[index] as ElectricCarItem.ElectricCarGalleryItem).images.toMutableList()
            // A position must be below the image count, or removeAt throws; for example, position
            // 1 in [a, b, c] gives [a, new, c].
            if (action.position >= 0) {
                // replace the image at the given position
                images.removeAt(action.position)
                images.add(action.position, action.images.first())
            } else {
                images.addAll(action.images)
            }
            updated[index] = galleryItem.copy(images = images)
            items = updated
        }
        return viewstate.copy(items = items)
    }
}
