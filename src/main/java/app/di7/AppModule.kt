/*
 * Declares the Koin bindings for price formatting, offer use cases, an analytics tracker and the
 * evaluation view model.
 */
package app.di7

import app.evaluation2.ResubmitOfferUseCase
import app.evaluation2.RetryOfferSubmitUseCase
import app.evaluation2.TransportInfoUseCase
import app.report.price.PriceFormatHelper
import evaluation.overview.EditPiAnalyticsTracker
import evaluation.overview.EvaluationViewModel
import org.koin.dsl.module

val AppModule = module {
    // single holds one shared instance; each factory below builds a fresh one per request.
    single<PriceFormatHelper>(definition = SingleRepoServiceFactory)

    factory<TransportInfoUseCase>(definition = syncUseCaseFactory)
    factory<ResubmitOfferUseCase>(definition = cacheUseCaseFactory)
    factory<RetryOfferSubmitUseCase>(definition = listUseCaseFactory)
    factory<EditPiAnalyticsTracker>(definition = viewModelStoreFactory)
    factory<EvaluationViewModel>(definition = homeViewModelFactory)
}
