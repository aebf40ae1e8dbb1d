package app.di11

import android.content.SharedPreferences
import android.os.Handler
import androidx.paging.PagedList
import app.counter.data.AppointmentMapper
import app.counter.data.ClearAllController
import app.counter.data.EvaluationRepository
import app.counter.data.EvaluationRequestHelper
import app.counter.data.EvaluationResponseHandler
import app.data.db.EntityUpdater
import app.reactive.StateSubject
import app.util3.BranchSource
import com.apollographql.apollo3.ApolloClient
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * The evaluations repository chain's classes, made with the argument names that their Koin definitions in this package
 * pass; each hands them on to the class's constructor in its declared order.
 */

/** Made by AppointmentDaoImpl. */
internal fun EvaluationRepositoryImpl(
    evaluationsSubject: StateSubject,
    entityUpdater: EntityUpdater,
    apiClient: ApolloClient,
    clearAllController: ClearAllController,
    appointmentMapper: AppointmentMapper,
    cacheDependencies: app.counter.data.CacheDependencies,
    pagedListConfig: PagedList.Config,
) = EvaluationRepository(
    evaluationsSubject, entityUpdater, apiClient, appointmentMapper, clearAllController, cacheDependencies,
    pagedListConfig,
)

/** Made by EvaluationCoordinatorModule. */
internal fun EvaluationRefresher(
    evaluationsSubject: StateSubject,
    apolloClient: ApolloClient,
    mainThreadExecutor: Executor,
    appointmentHelper: EvaluationRequestHelper,
    responseHandler: EvaluationResponseHandler,
    branchSource: BranchSource,
    cacheDependencies: app.counter.data.CacheDependencies,
) = app.counter.data.EvaluationRefresher(
    evaluationsSubject, apolloClient, mainThreadExecutor, appointmentHelper, responseHandler, branchSource,
    cacheDependencies,
)

/** Made by AppointmentCounterModule. */
internal fun CacheDependencies(
    branchesHandler: Handler,
    commonSharedPreferences: SharedPreferences,
    cacheDataSource: EntityUpdater,
    branchSource: BranchSource,
) = app.counter.data.CacheDependencies(commonSharedPreferences, branchesHandler, branchSource, cacheDataSource)

/** Made by serviceModule. */
internal fun CacheActionHandler(
    evaluationDatabaseDao: EntityUpdater,
    evaluationRefresher: app.counter.data.EvaluationRefresher,
) = app.counter.data.CacheActionHandler(evaluationDatabaseDao, evaluationRefresher)

/** The evaluations list's state subject ("evaluationsSubject"), empty until the refresher pushes a state. */
internal val AuctionRunningAction: (Scope, ParametersHolder) -> StateSubject = { _, _ -> BehaviorSubject.create() }

/** The paged lists' config as AuctionSingletonDefinition makes it: placeholders, page size, prefetch distance, initial load size. */
internal fun PagedListConfig(
    enablePlaceholders: Boolean,
    pageSize: Int,
    prefetchDistance: Int,
    initialLoadSizeHint: Int,
): PagedList.Config = PagedList.Config.Builder()
    .setEnablePlaceholders(enablePlaceholders)
    .setPageSize(pageSize)
    .setPrefetchDistance(prefetchDistance)
    .setInitialLoadSizeHint(initialLoadSizeHint)
    .build()
