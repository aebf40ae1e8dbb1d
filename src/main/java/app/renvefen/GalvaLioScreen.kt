/*
 * Renders the screen from the view model's state flow. It shows an optional price card with a
 * colored expiry message, action buttons pinned to the bottom, and a confirmation dialog while an
 * action is pending. Button taps, confirms and cancels are each sent back as a wrapper around the
 * same price action. The view model decides every state change, and the screen only redraws from
 * the state it collects.
 */
package app.renvefen

import app.report.action.PriceAction
import app.report.price.PriceCard
import app.report.price.ActionButtonsBar
import app.dialogs.ConvertPiConfirmDialog
import app.overview.evaluationViewModel
import app.koincontext.LocalTranslations
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.ColorPalette

/**
 * Picks the confirmation dialog for the pending action. Only transport requests and
 * full-evaluation conversion have a dialog, and any other action throws during composition.
 */
@Composable
fun ShowActionConfirm(
    action: PriceAction,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    when (action) {
        PriceAction.REQUEST_TRANSPORT -> ShowTransportRequestDialog(onConfirm, onCancel)
        PriceAction.ADD_TO_FULL_EVALUATION -> ConvertPiConfirmDialog(
            onConfirm,
            onCancel
        )

        else -> error("Unsupported action confirm: $action")
    }
}

@Composable
fun Content(
    viewModel: GalvaLioViewModel = evaluationViewModel()
) {
    val state by viewModel.state.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics(properties = ContentSemanticsLambda)
            .semantics(properties = AcceptedScreenTagLambda),
        verticalArrangement = Arrangement.Top
    ) {
        // The card, the spacer and the expiry message appear only when price info is present, so
        // an expiry date without price info shows nothing.
        state.priceInfo?.let { priceInfo ->
            PriceCard(
                Modifier.padding(12.dp),
                priceInfo.title,
                priceInfo.price,
                priceInfo.priceColor,
                priceInfo.subtitle,
                priceInfo.subtitleColor
            )
            Spacer(modifier = Modifier.height(16.dp))
            state.expireOn?.let {
                val translations = LocalTranslations.current

                val text = buildAnnotatedString {
                    val messageText =
                        translations.getLabelByName("gp_given_valid_till_message").format(it)
                    val message = translations.getLabelByName("gp_given_message").format(messageText)
                    append(message)

                    // The inner label is formatted with the expiry date and then embedded in the
                    // outer label, so indexOf finds where it landed and only that span gets the
                    // accent color. indexOf takes the first match, so identical text earlier in
                    // the outer label would be colored instead.
                    val start = message.indexOf(messageText)

                    addStyle(SpanStyle(color = ColorPalette.accent), start, start + messageText.length)
                }

                Text(
                    text,
                    Modifier
                        .padding(horizontal = 12.dp)
                        .semantics(properties = GivenMessageTagLambda),
                    textAlign = TextAlign.Justify,
                    lineHeight = 24.sp,
                )
            }
        }
        // The weighted spacer takes all leftover height of the full-size column, which pushes the
        // button bar to the bottom.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
        // Each button tap is wrapped as a primary item, which the view model's handler routes by
        // its price action.
        ActionButtonsBar(
            state.actions,
            state.showProgress,
            { viewModel.dispatchAction(PrimaryActionItem(it)) }
        )
        // ======= Handle confirm dialogs =======
        state.confirmAction?.let { action ->
            ShowActionConfirm(
                action,
                onConfirm = { viewModel.dispatchAction(TertiaryActionItem(action)) },
                onCancel = { viewModel.dispatchAction(SecondaryActionItem(action)) }
            )
        }
    }
}
