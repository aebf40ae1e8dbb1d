package app.di7

import analytics.EditPiTracker
import app.evaluation2.RetryOfferSubmitUseCase
import app.language.LanguageRepository
import app.priceindicator.overview.PriceAnalyticsHolder
import app.report.price.PriceFormatHelper
import app.util3.ConnectivityChecker
import inspection.items.ScheduledActionStore
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module

// The constructors that RepositoriesModule calls, under the argument names it gives them, and its holder.

internal fun PriceFormatHelper(connectivityChecker: ConnectivityChecker, languageRepository: LanguageRepository) =
    PriceFormatHelper(priceFormatter = connectivityChecker, languageProvider = languageRepository)

internal fun RetryOfferSubmitUseCase(bidStore: ScheduledActionStore, appScope: CoroutineScope) =
    RetryOfferSubmitUseCase(repository = bidStore, applicationScope = appScope)

internal fun PriceAnalyticsHolder(editTracker: EditPiTracker) = PriceAnalyticsHolder(editPiAnalytics = editTracker)

/** RepositoriesModule.kt's module under the holder name that the PI overview's fragment loads it by. */
object RepositoriesModule {
    val module: Module get() = repositoriesModule
}
