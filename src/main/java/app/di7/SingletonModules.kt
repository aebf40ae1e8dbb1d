/*
 * Koin module that binds one shared PriceFormatHelper. It registers the evaluation use cases,
 * analytics tracker and view model as factories, along with the car-detail repository and its use
 * cases.
 */
package app.di7

import app.evaluation2.EvaluateUseCase
import app.evaluation2.RetryOfferSubmitUseCase
import app.overview2.EditPiViewModel
import app.overview2.PiAnalyticsTracker
import app.report.price.PriceFormatHelper
import org.koin.core.module.Module
import app.di.ReportDataSourceSingle
import app.di.ReportRepositorySingle
import app.di.ReportSourceSingle
import carinfo2.InsertCarDetailUseCase
import carinfo2.ObserveCarDetailUseCase
import carinfo2.UpdateCarDetailUseCase
import org.koin.dsl.module

object SingletonModules {
    val definitions: Module = module {
        single<PriceFormatHelper>(definition = priceFormatHelperDefinition)
        factory<RetryOfferSubmitUseCase>(definition = retryOfferSubmitUseCaseDefinition)
        factory<EvaluateUseCase>(definition = evaluateUseCaseDefinition)
        // Both PiAnalyticsTracker and EditPiViewModel read EvaluationParams from their parameters.
        // EditPiViewModel forwards its own params to this tracker lookup, so the two must be
        // loaded together.
        factory<PiAnalyticsTracker>(definition = ViewModelFactory)
        factory<EditPiViewModel>(definition = DetailViewModelFactory2)
        // The stored car details of an inspection and the use cases that observe, update and insert them
        single<car.detail.CarDetailRepository> { carinfo2.CarDetailRepository(get()) }
        // These three car-detail use cases are built anew on each request.
        factory<ObserveCarDetailUseCase>(definition = ReportRepositorySingle)
        factory<UpdateCarDetailUseCase>(definition = ReportSourceSingle)
        factory<InsertCarDetailUseCase>(definition = ReportDataSourceSingle)
    }
}
