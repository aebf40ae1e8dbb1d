package app.auction.di

import app.auction.di.registered.ExecutorTask
import app.auction.di.registered.ObservableUseCase
import app.base.StateMapper
import app.domain.ListMapper
import app.inspection.remote.FetchInspectionUseCase
import app.inspection2.VolvoJaldeBexMutation
import app.usecase.ParamSuspendProducer
import checkout.SummaryRepository
import com.apollographql.apollo3.api.ApolloResponse
import com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary.CarSummaryCommandHandler
import com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary.DataStateToViewStateMapper
import com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary.ListViewModelFactory
import com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary.PayloadStateViewModelFactory
import inspection.submit.SubmitAuctionDataState
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import summary2.ApolloClientHolder
import summary2.InspectionTypeMapper
import summary2.SummaryProviders
import volvo.purchase.JaldeBexService

/**
 * The definitions of appModule (AppModule.kt, out of the build) that the car summary page's view model asks for, under
 * the names it asks by, built by the classes of this tree that do their work: the summary use case is
 * app.checkout.CheckoutTypesInteractor, the routing subscription app.usecase2.RepositoryUseCase over the checkout
 * navigator of the notes module, the Volvo purchase FetchInspectionUseCase over InspectionRemoteRepository; and the
 * page's state mapper and command handler (the definitions of EmptyViewModelFactory.kt and ListViewModelFactory.kt).
 * The summary use case's repository is CheckoutTypesDataSource (the checkout types that the gateway offers, built into
 * the summary by SummaryProviders; NotesSyncControllerDefinition), and "TriggerInAppReviewUseCase" is
 * ReviewSubmitUseCase over the review handlers (NotesLoaderDefinition).
 */
val summaryPageModule: Module = module {
    includes(NotesModules.notesModule)
    single<ObservableUseCase>(named("SummaryUseCase"), definition = NotesMergerDefinition)
    single<SummaryRepository>(definition = NotesSyncControllerDefinition)
    single { SummaryProviders(get(), get()) }
    single { ApolloClientHolder(get()) }
    single { InspectionTypeMapper() }
    single<ExecutorTask>(named("TriggerInAppReviewUseCase"), definition = NotesLoaderDefinition)
    single<ObservableUseCase>(named("RoutingSubscribeSummaryUseCase"), definition = NotesSaverDefinition)
    single<ParamSuspendProducer<*, *>>(named("VolvoJaldeBexUseCase")) { FetchInspectionUseCase(get()) }
    single<JaldeBexService>(definition = NotesSubmitterDefinition)
    single<ListMapper<ApolloResponse<VolvoJaldeBexMutation.Data>, SubmitAuctionDataState>>(definition = NotesCleanerDefinition)
    factory<StateMapper<*, *>>(TypeQualifier(DataStateToViewStateMapper::class), definition = PayloadStateViewModelFactory)
    factory(definition = ListViewModelFactory)
}
