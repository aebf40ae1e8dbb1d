package com.brisavia.purchaseapp.featuretestdrive.ui.mileage

import analytics2.EventSender
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import app.base.BaseViewModel
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import io.reactivex.Observable

/*
 * Members that the mileage screen calls under other names than their classes declare.
 */

/** The number field's formatting watcher (InspectionTextFieldView's mask watcher, formatting as asked). */
internal fun InspectionTextFieldView.InputTextWatcher(formatEnabled: Boolean): TextWatcher = this.MaskTextWatcher(formatEnabled)

/** The field keeps to one line and its keyboard's action closes it. */
internal fun InspectionTextFieldView.applyInputSettings() {
    editText.setSingleLine(true)
    setImeOptions(EditorInfo.IME_ACTION_DONE)
}

/** Shows the text of the translation key as the field's error. */
internal fun InspectionTextFieldView.showError(translationKey: String) = showErrorByKey(translationKey)

/** BaseViewModel.subscribeTo with its next-item callback. */
internal fun <T : Any> BaseViewModel<*>.subscribe(source: Observable<T>, onNext: (T) -> Unit) =
    subscribeTo(source, onNext)

/** EventSender.track under the name the mileage screen calls. */
internal fun EventSender.sendEvent(name: String, params: HashMap<String, String>) = track(name, params)
