/*
 * Provides the fragment's service as PriceFormatterProviders.LocalNavState, then composes
 * ScreenContent, so everything composed inside can read that local.
 */
package ui.merchantscore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.brisavia.purchaseapp.rootmodulemain.ui.merchantscore.MerchantScoreFragment
import app.pricing3.PriceFormatterProviders
import app.base.service

@Composable
fun ScreenScaffold(screen: MerchantScoreFragment) {
    CompositionLocalProvider(PriceFormatterProviders.LocalNavState provides screen.service) {
        ScreenContent(screen)
    }
}
