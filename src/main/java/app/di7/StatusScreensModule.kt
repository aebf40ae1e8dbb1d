package app.di7

import app.evaluation2.SubmissionSyncUseCase
import app.graphql.ParameterListFactory
import com.brisavia.purchaseapp.featureoverviewpi.ui.OverviewDataFactory
import app.priceindicator.overview.OverviewViewModel
import app.priceindicator.overview.PriceAnalyticsHolder
import app.trade.ui.PiGivenViewModel
import app.util3.EvaluationParams
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models of the PI overview's status screens that no built module registers: the price given's, made by
 * its factory ViewModelFactory2 (DataModule2's definition names another rendering's arguments), and the expired
 * guaranteed price's (RepositoriesModule's definition names another rendering's), with the tracker holder it takes. Each is made
 * with the evaluation the screen shows. The pending guaranteed price's view model takes the inspection update use
 * case of the overview's own factory (OverviewDataFactory), which nothing registered.
 */
val statusScreensModule = module {

    factory<SubmissionSyncUseCase> { OverviewDataFactory(this, it) }

    viewModel { ViewModelFactory2(this, it) as PiGivenViewModel }

    factory { (params: EvaluationParams) ->
        PriceAnalyticsHolder(editPiAnalytics = get { ParameterListFactory.of(params) })
    }

    viewModel { (params: EvaluationParams) ->
        OverviewViewModel(
            evaluationParams = params,
            overviewNavigator = get(),
            actionsUseCase = get(),
            priceUseCase = get(),
            editPiUseCase = get(),
            convertPiUseCase = get(),
            priceDataMapper = get(),
            analytics = get { ParameterListFactory.of(params) },
        )
    }
}
