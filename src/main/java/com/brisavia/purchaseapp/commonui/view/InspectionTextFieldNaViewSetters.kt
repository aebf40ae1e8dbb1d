package com.brisavia.purchaseapp.commonui.view

import app.util3.StringCallback

/**
 * The N/A text field's setters under the names its row delegates call (conditions2.NaItemDelegate):
 * the hint's translation key, the text listener and the error, given as a translation key.
 */
fun InspectionTextFieldNaView.setTranslationKey(translationKey: String?) {
    setHintTranslationKey(translationKey)
}

fun InspectionTextFieldNaView.setListener(listener: StringCallback?) {
    this.listener = listener
}

fun InspectionTextFieldNaView.setErrorMessage(errorTranslationKey: String?) {
    setErrorKeyAndRefresh(errorTranslationKey)
}
