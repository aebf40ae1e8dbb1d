package servicemodules

import app.servicebook.mapper.ServiceUiToDbMapper
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service.ServiceViewState
import inspection.model.ServiceDataState
import org.koin.dsl.module

/**
 * The PI service page's data layer: ServiceModule's gateway and use cases, which its view model's definitions ask for,
 * with the row mapper that the service book's repository (app.injection.CompositeServiceFactory) takes.
 */
val serviceDataModule = module {
    includes(app.injection.ServiceModule.module)
    single { ServiceUiToDbMapper(get()) }
}

/** The service page's state mapper: from the loaded service data to the page's state. */
typealias StateMapper = app.base.StateMapper<ServiceDataState, ServiceViewState>
