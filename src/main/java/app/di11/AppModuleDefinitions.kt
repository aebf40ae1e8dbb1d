package app.di11

import app.search.RemoteSearchState
import io.reactivex.subjects.PublishSubject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remotesearch.RemoteSearchRepository

/*
 * The definitions that AppModule registers, under the names it calls them by; each stands beside it in app/di11 under
 * another name.
 */
internal val AcceptTopBidAction = SearchMatcherFactory
internal val AdditionalInfoStoreFactory = SearchCacheManagerFactory
internal val CarDetailsSaveFactory = UserTypeHolderFactory
internal val EvaluationFactory = CounterRemoteDataSourceFactory

// the search's definitions
internal val CameraArguments = PagedSearchBuilderFactory
internal val AcceptBidAction = SearchRepositoryImplFactory
internal val AcceptBidRetry = RemoteSearchDataProviderFactory
internal val LicensePlateState = RemoteSuggestionSourceFactory
internal val CarDetailsConfirmFactory = ApolloFlowablesFactory
internal val ActionsOnClick = SearchDependenciesFactory
internal val AuctionSelector = LocalSuggestionSourceFactory

/** The search's state subject ("searchSubject"): the paged search sources report their loading states into it. */
internal val ViewModelFactory: (Scope, ParametersHolder) -> PublishSubject<RemoteSearchState> = { _, _ -> PublishSubject.create() }

/** The evaluations list's search ("searchUseCase"): the remote search use case. */
internal val CollectEventsCoroutine: (Scope, ParametersHolder) -> RemoteSearchRepository = { scope, _ -> scope.get() }

/** The evaluation filters' repository (serviceModule's FiltersRepository), as CarStatisticsFragment builds it. */
internal val SearchRepositoryFactory = CarStatisticsFragment
