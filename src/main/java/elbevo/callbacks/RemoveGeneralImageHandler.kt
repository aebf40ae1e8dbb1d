/*
 * Removes the image at the given index from the first Images section of the fragment adapter's
 * list, then calls submitPhotos(false). The section is replaced by a copy at the same index, and
 * an ItemChangedCallback on the adapter is invoked with that index. An out-of-range index still
 * swaps the section and notifies, with its images unchanged. With no Images section, only
 * submitPhotos runs.
 */
package elbevo.callbacks

import app.carimages.ItemChangedCallback
import app.elbevo.PictureSection
import com.brisavia.purchaseapp.featurecarpicturespi.ui.ElbeVoFragment
import kotlin.jvm.functions.Function1

class RemoveGeneralImageHandler(private val fragment: ElbeVoFragment) : Function1<Int, Unit> {
    override fun invoke(remainingImages: Int) {
        val adapter = fragment.adapter
        val list = adapter.images
        val updateCallback = ItemChangedCallback(adapter)

        val images = list.filterIsInstance<PictureSection.Images>().firstOrNull()

        images?.let { section ->
            val sectionIndex = list.indexOf(section)
            val currentList = section.imageInputs.toMutableList()

            // only an index inside the section's images is removed
            when {
                remainingImages >= 0 && remainingImages < currentList.size -> {
                    currentList.removeAt(remainingImages)
                }
            }

            list.remove(section)
            list.add(sectionIndex, section.copy(imageInputs = currentList))
            updateCallback.invoke(sectionIndex)
        }

        fragment.submitPhotos(false)
    }

}
