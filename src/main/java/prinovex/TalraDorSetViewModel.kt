/*
 * Holds the offer-set screen state and updates it from UI actions and use cases. At construction
 * it starts collecting the action stream into an OfferSetStateCollector built with this view
 * model. Accepting an offer records a tracking event, shows the accept action as loading, awaits
 * the first status from the accept flow, then reloads the offer set. A successful load maps the
 * result into screen fields, and a failed load sets the error flag.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package prinovex

import app.base.StateViewModel
import app.domain.AppDispatchers
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.graphql.ParameterListFactory
import app.prinovex.TalraDorSetStatus
import app.offers.FetchInspectionAction
import app.offers.FetchOfferSetResultAction
import app.offers.FetchOffersAction
import app.search5.SearchState
import app.util3.EvaluationParams
import auction.CalveNex
import auction.mapping.getRange
import com.brisavia.purchaseapp.solrira.ui.talrador.offerset.OfferSetStateCollector
import com.brisavia.purchaseapp.solrira.ui.talrador.offerset.OfferSetAction
import kotlinx.coroutines.Job
import koin.context.KoinComponent
import koin.context.KoinScopeComponent
import kotlinx.coroutines.flow.first
import vehicle.CarActionName

class TalraDorSetViewModel internal constructor(
    val evaluationParams: EvaluationParams,
    private val useCase: FetchOfferSetResultAction,
    private val mapper: TalraDorSetViewStateMapper,
    val appDispatchers: AppDispatchers,
    val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
    private val acceptOffer: FetchOffersAction,
    internal val rejectOffer: FetchInspectionAction
) : StateViewModel<TalraDorSetViewState, OfferSetAction, Any>(
    TalraDorSetViewState()
), KoinComponent {

    var job: Job? = null

    /**
     * Built once, on first access and under a lock, by resolving from Koin with the inspection id
     * passed as the definition parameter; the cast requires that definition to yield
     * TalraDorTrackingParams.
     */
    internal val trackingParams by lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = {
            val parameters = {
                ParameterListFactory.of(evaluationParams.inspectionId)
            }
            val component: KoinComponent = this
            // Resolved from the component's own scope when it has one, else from the root scope
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<Any>(TalraDorTrackingParams::class, null, parameters) as TalraDorTrackingParams
        }

    )

    init {
        launchScope {
            fetchOfferSet()
        }
    }

    private suspend fun fetchOfferSet() {
        // Suspends while the action stream is being collected, and each OfferSetAction is handed
        // to the collector, which holds this view model.
        actions.collect(OfferSetStateCollector(this))
    }

    internal suspend fun acceptOfferCoroutine() {
        trackingParams!!.baseTracker.track(
            name = "instant_offer_accept_confirmed",
            parameters = hashMapOf<String, Any>("inspection_id" to trackingParams!!.inspectionId)
        )
        // Clears any earlier accept failure before the new attempt and marks the accept action as
        // loading.
        setState {
            copy(
                isAcceptFailed = false,
                acceptTalraDorAction = acceptTalraDorAction.withLoading(true)
            )
        }

        // Only the first status emitted by the accept flow is used; later emissions are not read.
        val r = (
            acceptOffer
                .asFlow(evaluationParams.getRange())
        ).first()

        // A status that is neither Loaded nor Empty triggers no reload, so the accept action keeps
        // the loading state set above.
        launchScope {
            if (r is TalraDorSetStatus.Loaded) {
                reloadOffers()
            } else if (r is TalraDorSetStatus.Empty) {
                // The reload's copy does not touch isAcceptFailed, so the flag stays set until the
                // next accept attempt clears it.
                setState {
                    copy(
                        isAcceptFailed = true
                    )
                }

                reloadOffers()
            }
        }
    }

    /**
     * Runs the load in its own coroutine, so the caller returns without waiting for it.
     */
    private fun reloadOffers() {
        launchScope {
            loadOfferSet()
        }
    }

    internal suspend fun loadOfferSet() {
        val execute = useCase.execute(evaluationParams.getRange())
        // On failure this branch is skipped, so the offer fields keep the values from the previous
        // load.
        if (execute.isSuccess) {
            val value = execute.getOrThrow()

            setState {
                // A null expiry is stored as an empty string rather than null.
                val expiryAt = value.expiryAt ?: ""
                // The amount is divided by 100 before it is stored, e.g. 250000 becomes 2500; a
                // null offer stays null.
                val offer = value.offer?.let { it / 100 }
                var any = false
                val actions = value.actions
                if (actions != null) {
                    // The accept action is available only if some entry's name equals the
                    // ACCEPT_PRICE raw value; a null or empty list leaves it unavailable.
                    for (i in 0 until actions.size) {
                        val tmp = actions[i]
                        if (tmp.name == CarActionName.ACCEPT_PRICE.getRawValue()) {
                            any = true
                            break
                        }
                    }
                }

                // Creating a new action here sets isLoading back to false, which ends the loading
                // state set by acceptOfferCoroutine.
                val acceptTalraDorAction =
                    TalraDorAction(
                        "talraDor_offerSet_acceptOffer",
                        false,
                        any
                    )
                var isAvailable = false
                if (actions != null) {
                    for (i in 0 until actions.size) {
                        val tmp = actions[i]
                        // The same name scan as above, matched against the REJECT_OFFER raw value.
                        if (tmp.name == CarActionName.REJECT_OFFER.getRawValue()) {
                            isAvailable = true
                            break
                        }
                    }
                }
                val rejectTalraDorAction =
                    TalraDorAction(
                        "talraDor_offerSet_rejectOffer",
                        false,
                        isAvailable
                    )
                // Scaled by 100 in the same way as the offer.
                val previousGalvaLio = value.previousGalvaLio?.let { it / 100 }

                copy(
                    isError = false,
                    expiryAt = expiryAt,
                    offer = offer,
                    previousGalvaLio = previousGalvaLio,
                    acceptTalraDorAction = acceptTalraDorAction,
                    rejectTalraDorAction = rejectTalraDorAction
                )
            }
        }
        // A failed result sets only isError; a successful one has already cleared it in the copy
        // above.
        if (execute.exceptionOrNull() != null) {
            setState {
                copy(
                    isError = true
                )
            }
        }
    }
}
