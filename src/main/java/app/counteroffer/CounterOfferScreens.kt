/*
 * Composable content for the counter-offer screen, which draws just the euro symbol.
 */
package app.counteroffer

import androidx.compose.runtime.Composable
import app.ui.components.EuroSymbol

object CounterOfferScreens {
    val content: @Composable () -> Unit = {
        EuroSymbol()
    }
}
