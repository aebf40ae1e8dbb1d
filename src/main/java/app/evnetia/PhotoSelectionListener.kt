/*
 * Handles taps on the additional-photo list. A photo tap stores the tapped image's hash as the
 * fragment's pendingParentTk. It then opens the preview on all images, positioned and progressed
 * at the tapped index. An add-photo tap opens the add-photo flow and then logs the same event as
 * AddPhotoClick, in the reverse order.
 */
package app.evnetia

import evnetia.PhotoListener
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia.EvneTiaFragment
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import app.generalimage.GeneralImage
import app.damage2.PreviewArguments
import kotlin.collections.ArrayList

internal class PhotoSelectionListener(private val fragment: EvneTiaFragment) : PhotoListener {

    override fun onPhotoClick(index: Int, items: ArrayList<GeneralImage>) {

        // ReplaceItemAction reads this hash to find the item when the camera returns no position.
        fragment.pendingParentTk = items[index].hash
        val mapperHolder = fragment.photoMapperHolder.value
        val evaluationParams = fragment.getEvaluationParams()
        val analyticsSection = fragment.analyticsSection
        val mapper = mapperHolder.evneTiaMapper
        // Every image is sent, not only the tapped one, so the preview can page through them.
        val mappedItems = items.map(mapper::toPhotoItem)
        PreviewActivity.PreviewNavigator.launch(
            fragment = fragment, data = PreviewArguments(
                photos = mappedItems, selectedPosition = index,
                inspectionId = evaluationParams.inspectionId,
                isAdditionalImage = true, isAdapterNotifiable = true,
                progress = index,
                feature = analyticsSection
            )
        )
    }

    override fun onAddPhotoClick() {
        fragment.openEvneTiaFlow(fragment)
        fragment.getAnalyticsTracker().let {
            it.baseTracker.track(
                "additional_images_addphoto_selected",
                hashMapOf("inspection_id" to it.inspectionId)
            )
        }
    }
}
