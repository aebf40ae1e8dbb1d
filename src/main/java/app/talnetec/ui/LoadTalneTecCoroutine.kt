/*
 * Lets a suspending caller send the fragment's session store the VIN_INFO destination.
 */
package app.talnetec.ui

import app.navigation5.PiOverviewDestination
import com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec.OverviewTalneTecDetailsFragment

class LoadTalneTecCoroutine(
    private val fragment: OverviewTalneTecDetailsFragment,
) {
    suspend fun load() {
        fragment.sessionStore.process(PiOverviewDestination.VIN_INFO)
    }
}
