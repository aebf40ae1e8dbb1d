/*
 * Wraps the offer-set content for a fragment in a Material Surface, which supplies background and
 * content colours.
 */
package prinovex

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.brisavia.purchaseapp.solrira.ui.talrador.offerset.TalraDorSetFragment

@Composable
fun TalraDorSetScreenContent(
    fragment: TalraDorSetFragment
) {
    Surface {
        TalraDorSetContent(fragment)
    }
}
