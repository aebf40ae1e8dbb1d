package app.auction5

import app.auction.refresh.RefreshAuctionExecutor
import app.bid3.BidState
import app.car.model.CarEntity
import app.inspection2.EvaAcceptBuyerCounterOfferMutation
import auction.AuctionResult
import auction.CalveNex
import carstatus.CarStatusRepository
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * The counter offer repository's calls under the obfuscated names it uses: Apollo's mutate, execute and
 * hasErrors, Rx's subscribe and dispose, and the refresh and mapper calls under its names.
 */
internal fun <D : Mutation.Data> ApolloClient.c(mutation: Mutation<D>): ApolloCall<D> = mutation(mutation)

internal suspend fun <D : Operation.Data> ApolloCall<D>.b(): ApolloResponse<D> = execute()

internal fun <D : Operation.Data> ApolloResponse<D>.a(): Boolean = hasErrors()

internal fun <T : Any> Observable<T>.a(observer: Observer<T>) = subscribe(observer)

internal fun Disposable.a() = dispose()

internal operator fun BidState.Idle.invoke(): BidState = this

internal fun RefreshAuctionExecutor.execute(params: CalveNex, strategy: CarStatusRepository): Observable<AuctionResult> =
    execute(params, refreshAuctionStrategy = strategy)

internal fun AuctionStateMapper.toState(carEntity: CarEntity): BidState = map(carEntity)

internal fun CalveNex(inspectionId: Int, userId: Long) = CalveNex(userId, inspectionId, null)

internal fun EvaAcceptBuyerCounterOfferMutation(externalId: Int) = EvaAcceptBuyerCounterOfferMutation(inspectionId = externalId)

/** A car that nothing has stored yet: its ids alone. */
internal fun CarEntity(externalId: Int, userId: Long) = CarEntity(id = externalId, userId = userId, carItem = null)
