/*
 * Callback that Compose can invoke to run divider again, passing the stored change flags with the
 * lowest bit set.
 */
package reject

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RejectSectionLambda(private val changed: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        divider(composer, updateChangedFlags(changed or 1))
    }
}
