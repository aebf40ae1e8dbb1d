/*
 * Opens the preview screen on a gallery item's images, starting at the clicked position, with the
 * inspection id from the fragment's flow manager state and with deletion and overview replacement
 * enabled.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import android.net.Uri
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import electriccar2.ElectricCarItem
import app.damage2.PreviewArguments
import app.damage2.PreviewItem

internal class ElectricCarImageClickLambda(
    private val fragment: ElectricCarFragment
) : (Int, ElectricCarItem.ElectricCarGalleryItem) -> Unit {
    /**
     * The position indexes into image.images and is passed as both the start position and
     * flowPosition.
     */
    override fun invoke(position: Int, image: ElectricCarItem.ElectricCarGalleryItem) {
        val state = fragment.flowManager.value
        PreviewActivity.PreviewNavigator.launch(
            fragment,
            PreviewArguments(
                items = image.images.map {
                    // Each image becomes a preview item, with its path parsed as a Uri, its key as
                    // the name and its id as the remote storage uri.
                    PreviewItem(
                        source = Uri.parse(it.path),
                        name = it.translationKey,
                        rotation = 1,
                        isOriginal = true,
                        remoteStorageUri = it.id
                    )
                },
                position = position,
                inspectionId = state.evaluationParams.inspectionId,
                withDeletion = true,
                isOverviewEditing = true,
                isOverviewReplacingEnabled = true,
                flowPosition = position,
                analyticsSection = fragment.analyticsSection
            )
        )
    }
}
