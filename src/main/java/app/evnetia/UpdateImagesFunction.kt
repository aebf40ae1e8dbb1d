/*
 * Adds images returned by the add-photo flow to the adapter list. It matches the shape of
 * PhotoStateHolder.onImageFlowResult's callback. After adding, it refreshes, saves the raw images
 * through the view model, persists the photos and updates the empty state.
 */
package app.evnetia

import evnetia.AdditionalPhotoItem
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia.EvneTiaFragment
import app.generalimage.GeneralImage
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UpdateImagesFunction(private val receiver: EvneTiaFragment) :
    (List<GeneralImage>) -> Unit {

    override fun invoke(p1: List<GeneralImage>) {
        val f = receiver as EvneTiaFragment
        val images = p1
        val adapter = f.getPhotoAdapter()
        val newItems = images.map { AdditionalPhotoItem.ImageItem(it) }

        val items = adapter.items
        // If the add-photo entry is missing, it goes in just before the new images. For example,
        // an empty list with [X, Y] becomes [add, X, Y].
        if (items.contains(AdditionalPhotoItem.AddPhotoItem.ADD_PHOTO_ITEM)) {
            items.addAll((newItems))
        } else {
            items.addAll(listOf(AdditionalPhotoItem.AddPhotoItem.ADD_PHOTO_ITEM) + newItems)
        }

        adapter.notifyDataSetChanged()
        // Saves only the newly added images, not the whole list.
        f.getViewModel().savePs(p1)
        f.persistPhotos(false)
        f.updateEmptyState()

    }
}
