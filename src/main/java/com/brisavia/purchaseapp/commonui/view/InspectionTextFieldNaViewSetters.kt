package com.brisavia.purchaseapp.commonui.view

/**
 * The N/A text field's setters under the names its row delegates call (conditions2.NaItemDelegate):
 * the hint's translation key and the error, given as a translation key.
 */
fun InspectionTextFieldNaView.setTranslationKey(translationKey: String?) {
    setHintTranslationKey(translationKey)
}

fun InspectionTextFieldNaView.setErrorMessage(errorTranslationKey: String?) {
    setErrorKeyAndRefresh(errorTranslationKey)
}
