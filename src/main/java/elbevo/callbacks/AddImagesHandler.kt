/*
 * Callback taking a position and image inputs: hands both to the fragment adapter's addImages,
 * then calls submitPhotos(false) on the same fragment, in that order.
 */
package elbevo.callbacks

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.featurecarpicturespi.ui.ElbeVoFragment
import kotlin.Unit
import kotlin.jvm.functions.Function2

class AddImagesHandler(private val fragment: ElbeVoFragment) :
    Function2<Int, List<VehicleImageInput>, Unit> {
    override fun invoke(
        position: Int,
        imageInputs: List<VehicleImageInput>
    ) {
        fragment.adapter.addImages(position, imageInputs)
        fragment.submitPhotos(false)
    }
}
