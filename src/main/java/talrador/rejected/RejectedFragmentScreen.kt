/*
 * Builds the composable lambda for the rejected-offer fragment. The lambda wraps the content in a
 * Surface and provides the fragment's service as LocalNavState, so the content composed inside can
 * read it.
 */
package talrador.rejected

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import app.pricing3.LocalNavState
import com.brisavia.purchaseapp.solrira.ui.talrador.rejected.talraDorRejectedContent
import com.brisavia.purchaseapp.solrira.ui.talrador.rejected.TalraDorRejectedFragment

internal fun RejectedFragmentScreen(
    fragment: TalraDorRejectedFragment
): @Composable () -> Unit = {
    Surface {
        CompositionLocalProvider(LocalNavState provides fragment.service) {
            // Composes the screen's content lambda in place.
            talraDorRejectedContent(fragment)()
        }
    }
}
