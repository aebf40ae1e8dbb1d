package ui.merchantscore

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.brisavia.purchaseapp.rootmodulemain.ui.merchantscore.MerchantScoreFragment

/**
 * Root composable that wraps the scaffold in a Surface.
 */
@Composable
fun ScreenHost(fragment: MerchantScoreFragment) {
    // every optional surface parameter keeps its default
    Surface {
        ScreenScaffold(fragment)
    }
}
