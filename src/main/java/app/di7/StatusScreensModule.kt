package app.di7

import app.evaluation2.SubmissionSyncUseCase
import com.brisavia.purchaseapp.featureoverviewpi.ui.OverviewDataFactory
import com.brisavia.purchaseapp.featureoverviewpi.ui.OverviewInspectionViewModelFactory
import com.brisavia.purchaseapp.featureoverviewpi.ui.OverviewViewModelFactory
import app.trade.ui.PiGivenViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models of the PI overview's status screens that no built module registers: the price given's, made by
 * its factory ViewModelFactory2 (DataModule2's definition names another rendering's arguments), with the evaluation
 * the screen shows (the expired guaranteed price's is RepositoriesModule's). The pending guaranteed price's view model takes the inspection update use
 * case of the overview's own factory (OverviewDataFactory), which nothing registered. The overview's other view model,
 * app.overview's OverviewViewModel (the car info header's data, OverviewPiScreen's state), is made by its own
 * factory OverviewInspectionViewModelFactory with the data use case of OverviewViewModelFactory; its key is not the
 * PI overview fragment's overview.OverviewViewModel.
 */
val statusScreensModule = module {

    factory<SubmissionSyncUseCase> { OverviewDataFactory(this, it) }

    factory(definition = OverviewViewModelFactory)
    // the date parser of the car info header's date (app.di7's definition, which no module registered)
    factory(definition = dateParserDefinition)

    viewModel(definition = OverviewInspectionViewModelFactory)

    viewModel { ViewModelFactory2(this, it) as PiGivenViewModel }
}
