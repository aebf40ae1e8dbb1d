package elbevo.callbacks

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.featurecarpicturespi.ui.ElbeVoFragment
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Puts a photo taken again into the photos section (the adapter's addDocuments fills the Images section).
 */
class ReplaceImagesListener(private val fragment: ElbeVoFragment) :
    Function2<Int, List<VehicleImageInput>, Unit> {
    override fun invoke(
        position: Int,
        imageInputs: List<VehicleImageInput>
    ) {
        fragment.adapter.addDocuments(position, imageInputs)
        // Submits photos again after the documents change.
        fragment.submitPhotos(false)
    }
}
