/*
 * Registers the app's evaluation, search and inspection-type dependencies in one Koin module,
 * binding each interface type to a factory object whose invoke(Scope, ParametersHolder) builds the
 * instance. Every entry is a single, so Koin calls each factory at most once per container and
 * hands the same instance to all consumers. Factories resolve their own dependencies from the
 * scope when they run, so declaration order does not matter, but the string qualifiers here must
 * match exactly the ones the factories request. Where one type is bound several times, as
 * ObservableUseCase is, the qualifier alone tells the bindings apart.
 */
package app.di11

import app.counter.data.AppointmentMapper
import app.counter.data.CacheDependencies
import app.counter.data.ClearAllController
import app.counter.data.EvaluationRefresher
import app.counter.data.EvaluationRequestHelper
import app.counter.data.EvaluationResponseHandler
import app.counter.data.EvaluationStatusMapper
import ff.CountersSource
import ff.EvaluationRepository
import app.domain.ApolloFlowables
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import androidx.paging.PagedList as DataResult
import app.reactive.StateSubject
import app.graphql.InspectionSearchQuery
/* not yet in the build: the classes these definitions call are not in yet
import app.network.ApiClient
*/
import app.search.SearchRepository
import app.search.SearchSuggestionProvider
import app.search2.SearchCacheManager
import app.search2.SearchMatcher
import app.search2.UserTypeHolder
import app.search3.LocalSuggestionSource
import app.search3.RemoteSuggestionSource
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendProducer
import app.user.AuthenticatedUserParser
import evaluation2.InspectionTypeFetcher
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import remotesearch.PagedSearchBuilder
import remotesearch.RemoteSearchDataProvider
import remotesearch.RemoteSearchRepository
import remotesearch.SearchDependencies
import app.search.RemoteSearchState
import io.reactivex.subjects.PublishSubject

val AppModule: Module = module {
    single<EvaluationRepository>(definition = AppointmentDaoImpl)
    single<CountersSource>(definition = EvaluationFactory)
    // evaluations
    single<EvaluationStatusMapper>(definition = CarIdState)
    single<CacheDependencies>(definition = CarDetailFactory)
    single<ClearAllController>(definition = FeedbackActionHandler)
    single<EvaluationResponseHandler>(definition = CarInfoLoadedHandler)
    single<EvaluationRefresher>(definition = GetVinFactory)
    single<EvaluationRequestHelper>(definition = ActionProvider)
    single<AppointmentMapper>(definition = CameraStateNames)
    // Both subjects are bound only by name, so consumers must pass named(...) with the same
    // string: AppointmentDaoImpl reads evaluationsSubject, and the search interactor built by
    // AuctionBidDefinition reads searchSubject.
    single<StateSubject>(named("evaluationsSubject"), definition = AuctionRunningAction)
    single<PublishSubject<RemoteSearchState>>(named("searchSubject"), definition = ViewModelFactory)
    // Three ObservableUseCase, two ParamSuspendProducer and two SuspendProducer bindings share a
    // type here, and none is unqualified, so every lookup for these types must name its qualifier.
    single<ObservableUseCase<*, *>>(named("evaluationsUseCase"), definition = AdditionalInfoDao)
    single<ExecutorTask<*>>(named("evaluationsRefreshUseCase"), definition = AcceptBidDialog)
    single<ParamSuspendProducer<*, *>>(named("archiveEvaluationUseCase"), definition = CarInfoViewModel)
    single<ParamSuspendProducer<*, *>>(named("unarchiveEvaluationUseCase"), definition = AdditionalInfoInteractor)
    single<SuspendProducer<*>>(named("processAllEvaluationsUseCase"), definition = OverviewViewModel)
    single<ObservableUseCase<*, *>>(named("searchUseCase"), definition = CollectEventsCoroutine)
    single<ObservableUseCase<*, *>>(named("searchSuggestionUseCase"), definition = CameraInterface)
    // DataResult aliases PagedList, so this binds PagedList.Config, which EvaluationRepositoryImpl
    // receives as its pagedListConfig.
    single<DataResult.Config>(definition = AuctionSingletonDefinition)
    single<SearchRepository>(definition = AuctionBidDefinition)
    single<RemoteSearchRepository>(definition = BooleanChoice)
    single<PagedSearchBuilder>(definition = CameraArguments)
    single<SearchSuggestionProvider>(definition = AcceptBidAction)
    single<RemoteSearchDataProvider>(definition = AcceptBidRetry)
    // the remote provider and the cache that the search's query and filter mappers read
    single<remotesearch.SearchRepository>(definition = RemoteSearchRepositoryFactory)
    single<SearchMatcher>(definition = AcceptTopBidAction)
    single<SearchCacheManager>(definition = AdditionalInfoStoreFactory)
    single<RemoteSuggestionSource>(definition = LicensePlateState)
    single<UserTypeHolder>(definition = CarDetailsSaveFactory)
    // qualified by the query's data type
    single<ApolloFlowables<*>>(TypeQualifier(InspectionSearchQuery.Data::class), definition = CarDetailsConfirmFactory)
    single<SearchDependencies>(definition = ActionsOnClick)
    single<LocalSuggestionSource>(definition = AuctionSelector)
    single<AuthenticatedUserParser>(definition = AuthenticatedUserParserFactory)
    /* not yet in the build: the classes these definitions call are not in yet
    single<ApiClient>(definition = CarEvaluationService)
    */
    single<InspectionTypeFetcher>(definition = CarSummaryFactory)
    // The qualifier string is compared exactly, including its case, so lookups must spell
    // MerchantInspectionTypeUseCase the same way.
    single<SuspendProducer<*>>(named("MerchantInspectionTypeUseCase"), definition = BuildYearFactory)
}
