/*
 * Renders the guaranteed-price screen from the view model's PurchaseState and sends user input
 * back as GalvaLioAction values through onAction. State flows in by collecting stateFlow, and each
 * new state recomposes the column of price card, expiry message and action bar. A separate confirm
 * dialog sits outside the column, and its buttons produce ConfirmAction or DismissAction.
 */
package app.billing.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.overview.resolveViewModel
import app.report.action.PriceAction
import app.report.price.PriceCardContent
import app.report.price.actionBar
import app.ui.components.renderLabel
import ui.label.withArgs

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun GalvaLioScreen(viewModel: GalvaLioViewModel = resolveViewModel()) {

    // Collected as Compose state, so each new PurchaseState from the view model triggers
    // recomposition.
    val purchaseState by viewModel.stateFlow.collectAsState()

    // testTagsAsResourceId exposes the test tags set in this column as resource ids, so UI tests
    // can find elements by those tags.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true }
            .semantics { testTag = "GpPendingActionScreen" },
    ) {
        // The price card, spacer and expiry message are all skipped while priceInfo is null.
        purchaseState.priceInfo?.let { priceInfo ->

            PriceCardContent(
                modifier = Modifier.padding(12.dp),
                title = priceInfo.title,
                price = priceInfo.price,
                priceColor = priceInfo.priceColor,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Shown only when expireOn is set, and the expiry value is passed as the label key's
            // argument.
            purchaseState.expireOn?.let {
                renderLabel(
                    labelKey = withArgs("gp_pending_action_message", it),
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .semantics { testTag = "text_price_info" },
                    textAlign = TextAlign.Justify,
                    textSizeInSp = 24.sp,
                )
            }
        }

        // The weighted spacer takes all remaining height, which pushes the action bar to the
        // bottom of the screen.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F),
        )

        // Every tapped button is forwarded as a ClickAction carrying its PriceAction.
        purchaseState.actions.actionBar(
            showProgress = purchaseState.showProgress,
            onClick = { viewModel.onAction(GalvaLioAction.ClickAction(it)) })
    }

    // The dialog needs both the flag and a price, so a set flag with null priceInfo shows nothing.
    // Both buttons carry ACCEPT_GUARANTEED_PRICE because the dialog only confirms acceptance.
    if (purchaseState.showConfirmDialog) {
        purchaseState.priceInfo?.price?.let { price ->
            AcceptDialog(
                price = price,
                onAccept = { viewModel.onAction(GalvaLioAction.ConfirmAction(PriceAction.ACCEPT_GUARANTEED_PRICE)) },
                onDismiss = { viewModel.onAction(GalvaLioAction.DismissAction(PriceAction.ACCEPT_GUARANTEED_PRICE)) }
            )
        }
    }
}
