package app.cyrerio.state

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.featureevaluationservice.ui.notes.CyreRioFragment

// Notes screen content: a surface that provides the fragment's formatter to the screen.
fun notesSurfaceLambda(fragment: CyreRioFragment): @Composable () -> Unit = {
    Surface {
        // Screen content below reads the price formatter through LocalPriceFormatter, so this
        // provider must wrap it.
        CompositionLocalProvider(PriceFormatterProviders.LocalPriceFormatter provides fragment.getService()) {
            // View model and analytics come from the fragment, so the screen shares the fragment's
            // instances.
            OtherNotesScreen(fragment.viewModel, fragment.analyticsPresenter)
        }
    }
}
