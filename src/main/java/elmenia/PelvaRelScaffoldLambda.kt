/*
 * Places the expired content inside a Material Surface, which gives it a background and content
 * colour.
 */
package elmenia

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.brisavia.purchaseapp.solrira.ui.talrador.expired.TalraDorExpiredFragment

class PelvaRelScaffoldLambda(val fragment: TalraDorExpiredFragment) {
    @Composable
    operator fun invoke() {
        Surface { PelvaRelContentLambda(fragment)() }
    }
}
