package com.brisavia.purchaseapp.commonui.view

import app.translation.Translator
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.InspectionUIStatus
import com.calretor.view.CustomTextView

/** Sets the car card's formatting strategy on the text view (its formattingStrategy), as CarInfoView calls it. */
internal fun CustomTextView.setFormattingStrategy(strategy: Translator?) {
    formattingStrategy = strategy
}

internal fun CustomTextView.applyTranslation(key: String) = applyTranslation(key, null)

/** The status the card shows: the evaluation's UI status, its label under the translation key it holds. */
internal val CarInfoData.uiStatus: InspectionUIStatus?
    get() = inspectionUIStatus

internal val InspectionUIStatus.statusTranslationKey: String
    get() = statusTk
