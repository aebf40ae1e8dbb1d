package component

import com.brisavia.purchaseapp.featureevaluationservice.ui.service.ServiceViewState
import inspection3.ServiceDataState

/** The service page's state mapper, which its view model's factory asks for under the ServiceStateMapper qualifier. */
typealias ServiceComponent = app.base.StateMapper<ServiceDataState, ServiceViewState>
