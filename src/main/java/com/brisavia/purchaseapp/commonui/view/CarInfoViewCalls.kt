package com.brisavia.purchaseapp.commonui.view

import app.translation.Translator
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.InspectionUIStatus
import com.calretor.view.CustomTextView

/**
 * The car card's formatting strategies, as CarInfoView writes them: they take the translated label and may
 * give no text (the other strategies of the tree, in inspection11.InspectionItemFormatter and
 * CustomTextInputLayout's reader, take and give nullable text as well).
 */
interface CarInfoTranslator {
    fun translate(translationKey: String?): String?
}

/** Sets a card strategy on the text view; a strategy that gives no text leaves the view empty. */
internal fun CustomTextView.setFormattingStrategy(strategy: CarInfoTranslator) {
    formattingStrategy = object : Translator {
        override fun translate(key: String?): String? = strategy.translate(key) ?: ""
    }
}

internal fun CustomTextView.applyTranslation(key: String) = applyTranslation(key, null)

/** The status the card shows: the evaluation's UI status, its label under the translation key it holds. */
internal val CarInfoData.uiStatus: InspectionUIStatus?
    get() = inspectionUIStatus

internal val InspectionUIStatus.statusTranslationKey: String
    get() = statusTk
