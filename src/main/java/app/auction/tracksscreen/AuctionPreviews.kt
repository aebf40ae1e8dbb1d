/*
 * Defines two composable lambdas that both draw the euro symbol, and an IDE preview that renders
 * the custom auction tracks screen with its default arguments.
 */
package app.auction.tracksscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.ui.components.EuroSymbol

internal val euroSymbolSuffix: @Composable () -> Unit = { EuroSymbol() }

internal val euroSymbolTrailingIcon: @Composable () -> Unit = { EuroSymbol() }

@Composable
@Preview
@Suppress("UnusedPrivateMember")
private fun customAuctionTracksScreenPreview() {
	CustomAuctionTracksScreen()
}
