package app.evaluation.sync

import io.reactivex.Observable
import io.reactivex.functions.Predicate

/*
 * The evaluation sync's use case (SyncUseCase) under the names it and its definition call: its states filtered (`h`)
 * through FunctionPredicate over CarStatusPredicate, the states of the sync's own inspection.
 */
internal fun <T : Any> Observable<T>.h(predicate: Predicate<in T>): Observable<T> = filter(predicate)

internal typealias AcceptBidDialog<T> = FunctionPredicate<T>

internal typealias CarInfoViewModel = CarStatusPredicate

/** The sync use case under the name app.di10's ExecutorJuJDefinition registers it by. */
typealias OverviewSyncUseCase = SyncUseCase
