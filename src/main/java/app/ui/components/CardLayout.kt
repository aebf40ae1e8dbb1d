package app.ui.components

import androidx.compose.runtime.Composable

/**
 * A card with a title, a message and one action (the electric car page's hint): showCard with the action as its confirm
 * button; dismissing it runs [onActionClick].
 */
@Composable
fun CardLayout(
    titleKey: String,
    messageKey: String,
    actionKey: String,
    callbacks: ConfirmCallbacks,
    onActionClick: () -> Unit
) = showCard(title = titleKey, label = messageKey, subtitle = actionKey, clickListeners = callbacks, onClick = onActionClick)
