package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.camera.images.CameraArguments
import app.domain.ListMapper
import app.prirevio.PictureType
import java.util.UUID

class CameraArgumentsMapper : ListMapper<MainPhotosEvent.ShowCamera, CameraArguments>() {
    override fun map(data: MainPhotosEvent.ShowCamera): CameraArguments {
        return data.run {
            CameraArguments(
                userId = userId,
                inspectionId = inspectionId,
                elbeVoTK = item.carPicture.translationKey,
                wireFrameRes = UUID.randomUUID().toString(),
                frameId = item.carPicture.frameId,
                photoMode = item.carPicture.type == PictureType.PHOTO,
                animateUnlock = withAnimation,
                showPortrait = showPortrait,
                displayNAButton = item.carPicture.isNAButtonAvailable,
                sectionKey = sectionKey,
            )
        }
    }
}
