package components

import androidx.compose.runtime.Composable
import app.ui.components.ConfirmCallbacks

/**
 * A dialog card with a title, a text and a cancel and a confirm button (the keys are translation keys), under the
 * licence plate page's argument names: app.ui.components' showCard, which shows the outlined (cancel) and filled
 * (confirm) buttons as its secondary title and subtitle and is dismissed (a tap outside, back) through onClick where
 * the card is cancelable.
 */
@Composable
fun showCard(
    title: String,
    text: String?,
    cancelText: String?,
    confirmText: String?,
    callbacks: ConfirmCallbacks,
    onDismissRequest: () -> Unit,
    cancelable: Boolean,
) = app.ui.components.showCard(
    title = title,
    label = text,
    secondaryTitle = cancelText,
    subtitle = confirmText,
    clickListeners = callbacks,
    onClick = if (cancelable) onDismissRequest else ({}),
)
