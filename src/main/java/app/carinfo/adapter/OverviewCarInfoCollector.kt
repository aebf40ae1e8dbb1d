/*
 * Each call to invoke reads the Navigator held in the fragment's featureFlags and asks it to
 * process the car info overview destination.
 */
package app.carinfo.adapter

import app.navigation.Navigator
import app.navigation5.PiOverviewDestination
import com.brisavia.purchaseapp.featurecarinformationpi.ui.carinfo.OverviewCarInfoFragment
import kotlinx.coroutines.CoroutineScope

internal class OverviewCarInfoCollector(private val fragment: OverviewCarInfoFragment)  {

    /**
     * The value is read when the call runs, so the Navigator current at that moment is used.
     */
    public suspend fun CoroutineScope.invoke() {
        val value: Navigator = fragment.featureFlags.value
        value.process(PiOverviewDestination.CAR_INFO)
    }
}
