/*
 * Host callbacks for dialog messages, errors, confirm or cancel, button labels and loading.
 */
package dialog

interface DialogCallbacks {
    fun showMessage(text: String)

    fun showError(text: String)

    fun onConfirm()

    fun onCancel()

    fun setButtonText(code: Int, text: String)

    fun setLoading(isLoading: Boolean)
}
