package widgets

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.cardetails.CarDetailsSaveFactory

/**
 * The dialog that tells the user an action is not open to them (the car summary's terms not accepted): a title, a
 * text and one button that closes it, each given as a translation key.
 */
class VolvoAuctionDisabledDialogBuilder(
    private val context: Context,
    private val titleKey: String,
    private val textKey: String,
    private val buttonKey: String,
) {
    fun create(isCancelable: Boolean): AlertDialog {
        val translations = CarDetailsSaveFactory.create(context)
        return AlertDialog.Builder(context)
            .setTitle(translations.getLabel(titleKey))
            .setMessage(translations.getLabel(textKey))
            .setPositiveButton(translations.getLabel(buttonKey)) { dialog, _ -> dialog.dismiss() }
            .setCancelable(isCancelable)
            .create()
    }
}
