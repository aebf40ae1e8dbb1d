package app.auction.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auction.price.formatNullablePrice
import ui.label.LabelElement

/** The names the custom auction's running screen (OverviewScreenKt, ActionButtons, BidOptions) calls under other names. */

/** A translated label by its key. */
fun Tk(key: String) = ui.label.Tk(key)

/** A plain text label. */
fun Label(text: String) = ui.label.Label(text)

/** The price in the app's price format, "-" where there is none. */
@Composable
fun Int?.formatNullablePrice(): String = formatNullablePrice(this)

/** The app's button, its progress shown while loading (its secondary look). */
@Composable
fun Button(modifier: Modifier, isLoading: Boolean, label: LabelElement, onClick: () -> Unit) =
    app.ui.components.Button(label = label, onClick = onClick, modifier = modifier, isSecondary = isLoading)

/** The app's outlined button; it takes no clicks while loading. */
@Composable
fun OutlinedButton(modifier: Modifier, isLoading: Boolean, label: LabelElement, onClick: () -> Unit) =
    app.ui.components.OutlinedButton(text = label, modifier = modifier, onClick = { if (!isLoading) onClick() })

@Composable
fun EvaluationListButton(modifier: Modifier, clickAction: () -> Unit) =
    app.auction.actions.EvaluationListButton(listener = clickAction, modifier = modifier)
