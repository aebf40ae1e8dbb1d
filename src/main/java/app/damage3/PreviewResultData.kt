package app.damage3

import app.damage2.DamagePreviewResult

/** The damage preview's confirmed point as the preview use case's result (PreviewAction.ConfirmAction). */
fun DamagePreviewResult.toResultData() =
    DamageResultData(carPartTranslationKey, PhotoDamagePointData(newDamagePoint.positionX, newDamagePoint.positionY))
