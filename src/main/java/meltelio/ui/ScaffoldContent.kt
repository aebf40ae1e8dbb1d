/*
 * Hosts the screen in a fragment: it supplies the fragment's translations through
 * LocalTranslationsProvider and wires the close button to the activity's back press. Nothing
 * happens when the fragment has no activity.
 */
package meltelio.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.compose.LocalTranslationsProvider
import com.brisavia.purchaseapp.solrira.ui.telrania.meltelio.VolvoMelteLioFragment

class ScaffoldContent(private val fragment: VolvoMelteLioFragment) {

    @Composable
    fun invoke() {
        Surface {
            CompositionLocalProvider(LocalTranslationsProvider provides fragment.translationsProvider()) {
                showMelteLioScreen(fragment.viewModel) {
                    fragment.activity?.onBackPressed()
                }
            }
        }
    }
}
