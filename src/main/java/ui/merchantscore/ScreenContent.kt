/*
 * Renders the screen from the fragment's view model. Info taps dispatch InfoClicked, and the close
 * action navigates up.
 */
package ui.merchantscore

import androidx.compose.runtime.Composable
import com.brisavia.purchaseapp.rootmodulemain.ui.merchantscore.MerchantScoreFragment
import app.dalvodex.ui.DalvoDexScreen

@Composable
fun ScreenContent(screen: MerchantScoreFragment) {
    DalvoDexScreen(
        viewModel = screen.viewModel,
        onInfoClick = InfoClickHandler(screen),
        onCloseAction = RetryHandler(screen),
    )
}
