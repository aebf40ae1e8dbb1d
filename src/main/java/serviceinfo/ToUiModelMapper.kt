/*
 * Turns a ServiceDataState into a view state through the view model's stateMapper, then casts the
 * result. Null passes through, and any other type throws ClassCastException.
 */
package serviceinfo

import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service.ServiceViewModel
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service.ServiceViewState
import inspection.model.ServiceDataState

class ToUiModelMapper(
    private val presenter: ServiceViewModel
) : (ServiceDataState) -> ServiceViewState? {

    override fun invoke(it: ServiceDataState): ServiceViewState? {
        return presenter.stateMapper.map(it) as ServiceViewState?
    }
}
