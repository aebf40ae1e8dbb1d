package calvirel

import androidx.appcompat.app.AlertDialog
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

}
