package com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.base.StateViewModel
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.inspection.destinations.ShowTelraNiaFragmentArgs
import app.pricing3.LocalDecimalFormatter
import app.purchased.InspectionAnalytics
import app.purchased.UserTypeHolder
import app.purchased.VolvoCarPurchasedViewState
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.ui.compose.makeSnackbar
import app.ui.components.Button
import app.ui.components.renderLabel
import app.usecase.SuspendFunction2
import app.util3.EvaluationParams
import auction.CalveNex
import com.brisavia.inspectionapp.R
import inspection.submit.SubmitAuctionDataState
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pricing.formatPrice
import purchased.VolvoCarPurchasedDataState
import telrania.SubmitTelraNiaParams
import telrania.TelraNiaValidateResult
import ui.label.Label
import ui.label.Tk
import ui.theme.ColorPalette

/**
 * The purchased car's page, written as source in place of the compiled VolvoCarPurchasedFragment.kt, its actions,
 * view model and app/purchased's scaffold and jobs (out): the purchase price and, for a custom auction merchant whose
 * car allows it, the custom auction tracks sheet (nav_auction's show_volvo_auction_fragment), whose confirmed prices
 * the page submits to the custom auction.
 */
class VolvoCarPurchasedFragment : BaseFragment() {

    internal val viewModel: CarPurchasedViewModel by inject { parametersOf(getSession()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(getTranslations()) {
            CompositionLocalProvider(LocalDecimalFormatter provides getService()) {
                VolvoCarPurchasedPage(viewModel) {
                    findNavController().navigate(ShowTelraNiaFragmentArgs(getSession().inspectionId))
                    viewModel.track("purchased_submit_cust_auc_selected")
                }
            }
        }

    override fun onResume() {
        super.onResume()
        viewModel.track("purchased_screen_viewed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInViewLifecycle(viewModel.stateFlow()) { state ->
            if (state.submitToTelraNiaButton.isSubmitSucceeded == false) {
                makeSnackbar(view, getTranslations().getLabel("summary_customAuctionTracks_error_message").format(state.channelName),
                    R.color.light_pink, R.color.greyish_brown)
                viewModel.dispatchAction(VolvoCarPurchasedEvent.ErrorAcknowledged)
            }
        }
        // The sheet's confirmed prices; another result is dropped
        setFragmentResultListener("REQ_VOLVO_AUCTION_PARAMS") { _, bundle ->
            (bundle.getSerializable("VOLVO_AUCTION_PARAMS") as? TelraNiaValidateResult.Success)?.let {
                viewModel.dispatchAction(VolvoCarPurchasedEvent.SubmitToTelraNia(it.minBid, it.expectedPrice))
            }
        }
    }

    companion object {
        val carPurchasedModule = module {
            single(definition = CarPurchasedTrackerFactory)
            factory(definition = CarPurchasedAnalyticsFactory)
            factory { (params: EvaluationParams) ->
                CarPurchasedViewModel(params, get(named("CarPurchasedUseCase")), get(), get(named("NAME_VOLVO_AUCTION_SUBMIT_USE_CASE")),
                    get(named("OverviewRestartUseCase")))
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
class CarPurchasedViewModel(
    private val evaluationParams: EvaluationParams,
    useCase: SuspendFunction2<*, *>,
    private val viewStateMapper: UserTypeHolder,
    private val submitTelraNiaUseCase: SuspendFunction2<*, *>,
    private val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
) : StateViewModel<VolvoCarPurchasedViewState, VolvoCarPurchasedEvent, Unit>(VolvoCarPurchasedViewState()), KoinComponent {

    private val tracker: InspectionAnalytics by inject { parametersOf(evaluationParams.inspectionId) }

    fun track(event: String) = tracker.baseTracker.track(event, hashMapOf("inspection_id" to tracker.inspectionId))

    init {
        launchScope {
            val data = (useCase as SuspendFunction2<CalveNex, VolvoCarPurchasedDataState?>)
                .produce(CalveNex(evaluationParams.userId, evaluationParams.inspectionId, null))
            setState {
                copy(price = data?.price, submitToTelraNiaButton = submitToTelraNiaButton.copy(
                    isAvailable = data?.hasSubmitToTelraNiaRole == true && viewStateMapper.userTypeProvider.isCustomAuctionMerchant()))
            }
        }
        launchScope {
            actions.collect { action ->
                when (action) {
                    is VolvoCarPurchasedEvent.SubmitToTelraNia -> launchScope { submit(action) }
                    VolvoCarPurchasedEvent.ErrorAcknowledged -> setState {
                        copy(submitToTelraNiaButton = submitToTelraNiaButton.copy(isLoading = false, isSubmitSucceeded = null))
                    }
                    is VolvoCarPurchasedEvent.SubmitTo24Auction -> Unit
                }
            }
        }
    }

    /** A submitted custom auction restarts the overview (the car's auction runs); a refused one shows the error. */
    private suspend fun submit(action: VolvoCarPurchasedEvent.SubmitToTelraNia) {
        track("purchased_submit_cust_auc_confirmed")
        setState { copy(submitToTelraNiaButton = submitToTelraNiaButton.copy(isLoading = true)) }
        val result = runCatching {
            (submitTelraNiaUseCase as SuspendFunction2<SubmitTelraNiaParams, SubmitAuctionDataState>).produce(
                SubmitTelraNiaParams(evaluationParams.userId, evaluationParams.inspectionId, action.minBid, action.expectedPrice))
        }.getOrNull()
        if (result != null && result.error == null) {
            restartUseCase.execute(OverviewRestartParams(null))
        } else {
            setState { copy(submitToTelraNiaButton = submitToTelraNiaButton.copy(isLoading = false, isSubmitSucceeded = false)) }
        }
    }
}

@Composable
internal fun VolvoCarPurchasedPage(viewModel: CarPurchasedViewModel, onSubmitToTelraNia: () -> Unit) {
    val state = viewModel.stateFlow().collectAsState().value
    Column(modifier = Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        renderLabel(Tk(tk = state.headerMessage), color = ColorPalette.textPrimary)
        renderLabel(Tk(tk = state.priceLabel), color = ColorPalette.labelText)
        renderLabel(Label(formatPrice(state.price)), color = ColorPalette.valueText)
        if (state.submitToTelraNiaButton.isAvailable) {
            Button(Tk(tk = state.submitToTelraNiaButton.label), onSubmitToTelraNia, Modifier.fillMaxWidth(),
                isSecondary = state.submitToTelraNiaButton.isLoading)
        }
    }
}
