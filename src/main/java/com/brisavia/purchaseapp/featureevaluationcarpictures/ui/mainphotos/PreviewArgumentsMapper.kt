package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.prirevio.PictureType
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import app.domain.ListMapper

class PreviewArgumentsMapper : ListMapper<MainPhotosEvent.ShowPreview, PreviewArguments>() {
    override fun map(data: MainPhotosEvent.ShowPreview): PreviewArguments {
        return data.run {
            PreviewArguments(
                items = listOf(
                    PreviewItem(
                        filePath = filePath,
                        translationKey = item.carPicture.translationKey,
                        isStretched = previewState,
                        isTitleVisible = item.carPicture.type == PictureType.PHOTO,
                    )
                ),
                inspectionId = inspectionId,
                isSwipeable = isSwipeable,
                sectionKey = sectionKey
            )
        }
    }
}
