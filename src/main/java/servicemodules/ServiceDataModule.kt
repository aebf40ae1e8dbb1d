package servicemodules

import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service.ServiceViewState
import inspection.model.ServiceDataState

/** The PI service page's data layer: ServiceModule's gateway and use cases, which its view model's definitions ask for. */
val serviceDataModule = app.injection.ServiceModule.module

/** The service page's state mapper: from the loaded service data to the page's state. */
typealias StateMapper = app.base.StateMapper<ServiceDataState, ServiceViewState>
