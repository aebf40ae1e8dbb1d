/*
 * Callback with the same steps as AddImagesHandler: passes the position and image inputs to the
 * adapter's addImages, then calls submitPhotos(false) on the fragment.
 */
package elbevo.callbacks

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.featurecarpicturespi.ui.ElbeVoFragment
import kotlin.Unit
import kotlin.jvm.functions.Function2

class ReplaceImagesHandler(private val fragment: ElbeVoFragment) :
    Function2<Int, List<VehicleImageInput>, Unit> {
    override fun invoke(
        position: Int,
        imageInputs: List<VehicleImageInput>
    ) {
        fragment.adapter.addImages(position, imageInputs)
        fragment.submitPhotos(false)
    }
}
