package settings

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.base.service
import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.featuresettings.ui.mainsettings.MainSettingsFragment
import com.brisavia.purchaseapp.featuresettings.ui.mainsettings.SettingsScreen

/**
 * The settings screen's content: a surface that provides the fragment's price formatter
 * (LocalNavState) to the settings screen of the fragment's view model.
 */
@Composable
internal fun MainSettingsScaffold(fragment: MainSettingsFragment) {
    Surface {
        CompositionLocalProvider(PriceFormatterProviders.LocalNavState provides fragment.service) {
            SettingsScreen(fragment.viewModel)
        }
    }
}
