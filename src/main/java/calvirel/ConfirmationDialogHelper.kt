package calvirel

import androidx.appcompat.app.AlertDialog
import android.content.Context
import app.pricing3.PriceFormatter
import lanvilia.TranslationsWrapper

class ConfirmationDialogHelper(

        private val formatter: PriceFormatter,

        private val translationsWrapper: TranslationsWrapper

) {

    /**
     * Set by whoever shows the dialog so the confirm listener can dismiss it; null when nothing is
     * showing.
     */
    var dialog: AlertDialog? = null

    /**
     * Asks to confirm a price well above the suggested one: the entered price, then the suggested one, each formatted
     * (the tree gives no translation keys for this dialog's texts). Confirm runs [onConfirm], cancel [onCancel].
     */
    fun showConfirmationDialog(
        context: Context,
        suggestedPrice: Int,
        expectedPrice: Int,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ) {
        dialog = AlertDialog.Builder(context)
            .setMessage(formatter.format(expectedPrice) + "\n" + formatter.format(suggestedPrice))
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
            .setOnDismissListener { dialog = null }
            .show()
    }

}
