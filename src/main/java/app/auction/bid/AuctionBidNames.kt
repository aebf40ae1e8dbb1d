package app.auction.bid

import androidx.compose.foundation.layout.Row
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.auction.actions.LabeledInfoRow
import app.ui.components.Button
import app.ui.components.renderLabel
import ui.theme.ColorPalette

/*
 * The names that the ended auction's bid dialog (AuctionBid.kt) calls in its package: the label types, a label's text,
 * the dialog's two buttons, the price cells and the amount's colours.
 */
typealias LabelElement = ui.label.LabelElement
typealias Tk = ui.label.Tk

/** A label's text, aligned and styled. */
@Composable
internal fun LabelText(text: LabelElement, textAlign: TextAlign, style: TextStyle) =
    renderLabel(text, textAlign = textAlign, style = style)

/** The dialog's main action. */
@Composable
internal fun PrimaryButton(label: LabelElement, onClick: () -> Unit, modifier: Modifier = Modifier) =
    Button(label, onClick, modifier)

/** The dialog's other action: an outlined button. */
@Composable
internal fun SecondaryButton(label: LabelElement, onClick: () -> Unit, modifier: Modifier = Modifier) =
    OutlinedButton(onClick, modifier, colors = ButtonDefaults.outlinedButtonColors()) { Row { renderLabel(label) } }

/** A price cell under its label (LabeledInfoRow); the label keeps the row's colour. */
@Composable
internal fun LabeledInfoRowValue(
    label: LabelElement, value: Int?, modifier: Modifier = Modifier, valueColor: Color = MaterialTheme.colors.primary, labelColor: Color,
) = LabeledInfoRow(label, value, modifier, valueColor)

/** An amount below the expected price. */
internal val BelowMinimumColor = ColorPalette.error

/** Any other amount. */
internal val DefaultAmountColor = ColorPalette.valueText
