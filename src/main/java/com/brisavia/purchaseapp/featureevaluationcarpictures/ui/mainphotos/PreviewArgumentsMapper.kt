/*
 * Turns a grid's show-preview request into preview arguments that hold one preview item, built
 * from the tapped grid item and its target photo, together with the inspection and analytics
 * details.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.prirevio.PictureType
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import app.domain.ListMapper

class PreviewArgumentsMapper : ListMapper<ElbeVoGridAction.ShowPreview, PreviewArguments>() {
    override fun map(data: ElbeVoGridAction.ShowPreview): PreviewArguments {
        return data.run {
            PreviewArguments(
                items = listOf(
                    PreviewItem(
                        filePath = targetPhoto,
                        carPartTranslationKey = gridItem.carPicture.translationKey,
                        previewState = position,
                        isPhoto = gridItem.carPicture.type == PictureType.PHOTO,
                    )
                ),
                inspectionId = inspectionId,
                withAnimation = shouldAddSplitFile,
                analyticsSectionKey = analyticsSection
            )
        }
    }
}
