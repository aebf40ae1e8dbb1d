package app.auction4

import app.auction.refresh.RefreshAuctionExecutor
import app.car.model.CarEntity
import app.verification.sync.VerificationSyncDao
import auction.AuctionResult
import auction.CalveNex
import carstatus.CarStatusRepository
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import app.domain.ApolloFlowables
import app.domain.PartnerAction
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import inappreview.ReviewPromptManager
import inappreview.runReviewForAction
import io.reactivex.Maybe
import io.reactivex.Observable

/*
 * The names under which the auction-ended repositories of this package call members that stand under other names: the
 * stored car's DAO and its lookup, the refresh executor's run, the review trigger's launcher, Apollo's mutate, the
 * flowables' observable, the auction parameters' user and Rx's toObservable.
 */

/** The DAO of the stored cars (their CarEntity rows). */
internal fun PurchaseLocalAppDatabase.carEntityDao(): VerificationSyncDao = verificationSyncDao()

/** The stored car of an inspection and user. */
internal fun VerificationSyncDao.observeCarEntity(inspectionId: Int, userId: Long): Maybe<CarEntity> =
    observeVerification(inspectionId, userId)

/** Refreshes the auction through the given strategy (RefreshAuctionExecutor.execute). */
internal fun RefreshAuctionExecutor.execute2(params: CalveNex, strategy: CarStatusRepository): Observable<AuctionResult> =
    execute(params, strategy)

/** The in-app review of the trigger, asked for after an accepted bid. */
internal fun ReviewPromptManager.getInAppFeedback(): InAppReviewPrompt = InAppReviewPrompt(this)

/**
 * Asks for the in-app review after a partner's action as inappreview.runReviewForAction does: the review repository's
 * signal, which the main screen's review use case turns into the prompt (and its dismissal into the user row), so the
 * given dismissal handler is not called here.
 */
internal class InAppReviewPrompt(private val trigger: ReviewPromptManager) {
    fun showInAppReview(actionId: String, onDismissed: (Boolean) -> Unit) {
        trigger.runReviewForAction(PartnerAction.entries.first { it.id == actionId })
    }
}

internal fun <T : Any> Maybe<T>.h(): Observable<T> = toObservable()

/** Apollo's mutation call. */
internal fun <D : Mutation.Data> ApolloClient.c(mutation: Mutation<D>): ApolloCall<D> = mutate(mutation)

/** The responses of an Apollo call as an observable. */
internal fun <D : Mutation.Data> ApolloFlowables<D>.create(call: ApolloCall<D>): Observable<ApolloResponse<D>> = flowToObservable(call)

/** The requesting user of the auction parameters. */
internal val CalveNex.requester: Long get() = userId
