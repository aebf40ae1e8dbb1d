/*
 * Text watcher that removes the input layout's error as soon as the text changes. The before and
 * after callbacks do nothing.
 */
package customerinfo

import android.text.Editable
import android.text.TextWatcher
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo.CustomerInfoFragment

class ErrorClearingTextWatcher(val fragment: CustomerInfoFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun afterTextChanged(editable: Editable?) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // With a null binding or input layout, nothing is cleared.
        fragment.binding?.inputLayout?.error = null
    }
}
