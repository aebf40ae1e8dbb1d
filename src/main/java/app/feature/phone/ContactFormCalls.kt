package app.feature.phone

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.model.contact.LocationDetailItem
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.calretor.view.CustomTextView
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import lanvilia.TranslationsWrapper
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager as LibraryDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate as LibraryAdapterDelegate

/** The members the contact form's rows call under the names they use. */

/** The rows the adapter holds, as the location editor reads them back (edits included). */
val AddressListAdapter.currentList: List<LocationDetailItem>?
    get() = items

/** Adds the phone row, a delegate of any list, to the form's manager. */
fun <T> LibraryDelegatesManager<T>.addDelegate(delegate: LibraryAdapterDelegate<List<*>>): LibraryDelegatesManager<T> {
    @Suppress("UNCHECKED_CAST")
    return addDelegate(delegate as LibraryAdapterDelegate<T>)
}

/** Shows the translation of the key given (the address row's error). */
fun CustomTextView.applyTranslation(stringToBeTranslated: String, defaultText: String?) =
    applyTranslation(stringToBeTranslated, defaultText)

/** Ties the number field to the picker, which then reads the full number from it. */
fun CountryCodePicker.setEditText_registeredCarrierNumber(editText: EditText) = registerCarrierNumberEditText(editText)

/** Hands every edit of the field on to its listener (the row's model). */
fun InspectionTextFieldView.addTextWatcherWithDelay() {
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            listener?.accept(s?.toString().orEmpty())
        }
    })
}

/** Gives the field the end icon that clears its text. */
fun InspectionTextFieldView.addClearButton() {
    inputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
}
