/*
 * Shows the auction's action buttons in a full-width column. When actions are available, it shows
 * an outlined stop button and a filled accept-top-bid button, each only if its own flag allows it.
 * Each button shows loading while its own in-progress flag is set. When no actions are available,
 * only the evaluation list button is shown.
 */
package app.auction.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auction.actions.EvaluationListButton
import app.auction6.VolvoActionButtonsItem
import app.auction6.TelraNiaRunningStateProvider
import app.auction6.auctionState
import app.auction6.bidState
import app.auction6.timerState
import app.ui.components.Button
import app.ui.components.OutlinedButton
import ui.label.Tk

@Composable
internal fun ActionButtons(
    actionButtonsItem: VolvoActionButtonsItem,
    listeners: TelraNiaRunningStateProvider,
    modifier: Modifier
) {
  Column(modifier = modifier.fillMaxWidth()) {
    if (actionButtonsItem.areActionsAvailable) {
      if (actionButtonsItem.canStopAuction) {
        // Stop click calls listeners.bidState(); top padding 8, bottom 0 so the spacer below sets
        // the gap.
        OutlinedButton(
            modifier =
                Modifier.padding(start = 8.dp, end = 8.dp, top = 8.dp, bottom = 0.dp).fillMaxWidth(),
            isLoading = actionButtonsItem.isStopAuctionInProgress,
            label = Tk("customAuction_inAuction_stopAuction"),
            onClick = { listeners.bidState() })
      }
      // The spacer is added whenever actions are available, even if neither button is shown.
      Spacer(Modifier.height(8.dp))

      if (actionButtonsItem.canAcceptTopBid) {
        Button(
            modifier =
                Modifier.padding(start = 8.dp, end = 8.dp, top = 0.dp, bottom = 8.dp).fillMaxWidth(),
            isLoading = actionButtonsItem.isAcceptBidInProgress,
            label = Tk("customAuction_inAuction_acceptTopBid"),
            onClick = { listeners.timerState() })
      }
    } else {
      // The listener's auctionState is passed as the click action itself, not called here.
      EvaluationListButton(modifier = Modifier, clickAction = listeners.auctionState)
    }
  }
}
