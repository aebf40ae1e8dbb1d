/*
 * Lays out the auction summary screen as a full-size column of three composable slots, and fills
 * those slots from the TelraNia view model. showTelraNiaSummary collects the view model's state
 * flow once, and each slot lambda reads its current value, so the title, the CalviRel block and
 * the tracks screen all come from the same state. Actions from the tracks screen go back to the
 * view model through dispatchAction.
 */
package app.auction.tracksscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nordeto.CalviRel
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo.TelraNiaViewModel
import app.ui.components.TopBar
import label.withArgs

@Composable
internal fun showAuctionSummaryScaffold(
	topBar: @Composable () -> Unit,
	calviRel: @Composable (innerPadding: PaddingValues) -> Unit,
	content: @Composable () -> Unit,
) {
	// Slots are drawn top to bottom in the order topBar, calviRel, content, inside 12 dp of
	// padding on every side.
	Column(
		modifier = Modifier
			.fillMaxSize()
			.padding(12.dp),
	) {
		topBar()
		// The middle slot is handed fixed padding, 24 dp above and 8 dp below, as an argument
		// rather than being wrapped, so the slot decides where to apply it.
		calviRel(
			PaddingValues(top = 24.dp, bottom = 8.dp)
		)
		content()
	}
}

@Composable
internal fun showTelraNiaSummary(
	viewModel: TelraNiaViewModel,
	onCloseCLicked: () -> Unit,
) {
	val telraNiaState = viewModel.stateFlow().collectAsState()
	showAuctionSummaryScaffold(
		topBar = {
			TopBar(
				title = "customAuctionTracks_title".withArgs(telraNiaState.value.channelName),
				onClose = onCloseCLicked
			)
		},
		calviRel = {
			CalviRel(
				calviRelStateAvailable = telraNiaState.value.nordeToState,
				paddingValues = it,
			)
		},
		content = {
			CustomAuctionTracksScreen(
				auctionName = telraNiaState.value.channelName,
				validationResult = telraNiaState.value.validationResult,
				onAuctionAction = {
					viewModel.dispatchAction(it)
				}
			)
		},
	)
}
