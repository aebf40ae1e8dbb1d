package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import app.pricing3.PriceFormatterProviders

/**
 * The alert dialog with its texts given as translation keys, translated with the screen's translations; the dialog
 * draws no icon, so iconId is not shown.
 */
@Composable
fun AlertDialog(
    titleTextKey: String,
    bodyTextKey: String,
    allowActionTextKey: String,
    cancelActionTextKey: String,
    @DrawableRes iconId: Int,
    onAllowClick: () -> Unit,
    onCancelClick: () -> Unit,
    showAlertDialog: Boolean,
) {
    val translations = PriceFormatterProviders.evaTranslationWrapper.current
    AlertDialog(
        index = 0,
        title = translations.getLabel(titleTextKey),
        body = translations.getLabel(bodyTextKey),
        positiveButtonText = translations.getLabel(allowActionTextKey),
        negativeButtonText = translations.getLabel(cancelActionTextKey),
        positiveOnClick = onAllowClick,
        negativeOnClick = onCancelClick,
        isVisible = showAlertDialog,
    )
}
