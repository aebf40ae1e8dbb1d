/*
 * Writes each received view state, null included, straight into the view model's liveState value.
 */
package serviceinfo

import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service.ServiceViewModel
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service.ServiceViewState

class ServiceUiConsumer(
    private val presenter: ServiceViewModel
) : (ServiceViewState?) -> Unit {

    override fun invoke(state: ServiceViewState?) {
        presenter.liveState.value = state
    }
}
