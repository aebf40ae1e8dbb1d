/*
 * Converts a grid's show-camera request into the arguments handed to the camera screen, copying
 * the user and inspection ids and the tapped item's picture details across one to one.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.camera.images.CameraArguments
import app.domain.ListMapper
import app.prirevio.PictureType
import java.util.UUID

class CameraArgumentsMapper : ListMapper<ElbeVoGridAction.ShowCamera, CameraArguments>() {
    override fun map(data: ElbeVoGridAction.ShowCamera): CameraArguments {
        return data.run {
            // isPhoto is true only when the picture type is PHOTO; any other type gives false.
            // Unlike the preview mapping, this also carries the skip option from the item.
            CameraArguments(
                userId = userId,
                inspectionId = inspectionId,
                carPartTranslationKey = gridItem.carPicture.translationKey,
                wireFrameRes = gridItem.carPicture.frameId,
                isPhoto = gridItem.carPicture.type == PictureType.PHOTO,
                withAnimation = shouldAddSplitFile,
                showPortraitPreview = showPortrait,
                skipActionAvailable = gridItem.carPicture.isNAButtonAvailable,
                analyticsSectionKey = analyticsSection,
            )
        }
    }
}
