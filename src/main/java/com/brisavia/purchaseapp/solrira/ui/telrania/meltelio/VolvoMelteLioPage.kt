package com.brisavia.purchaseapp.solrira.ui.telrania.meltelio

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
import app.base.BaseFragment
import app.pricing3.LocalDecimalFormatter
import app.pricing3.LocalEvaTranslationWrapper
import app.base.StateViewModel
import app.sold.MelteLioData
import app.ui.compose.createComposeView
import app.ui.components.Button
import app.ui.components.renderLabel
import app.usecase.SuspendFunction2
import app.util3.EvaluationParams
import auction.CalveNex
import java.util.Optional
import meltelio.ui.InspectionTrackingData
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pricing.formatPrice
import ui.label.Label
import ui.label.Tk
import ui.theme.ColorPalette

/**
 * The custom auction's sold page, written as source in place of the compiled VolvoMelteLioFragment.kt,
 * MelteLioEventHandler.kt and meltelio/ui's view model and scaffold (out): the buyer, the price the car sold for,
 * the documents the seller needs, and a button back to the evaluations.
 */
class VolvoMelteLioFragment : BaseFragment() {

    internal val viewModel: VolvoMelteLioViewModel by inject { parametersOf(getSession()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(getTranslations()) {
            CompositionLocalProvider(LocalDecimalFormatter provides getService()) { VolvoMelteLioPage(viewModel) { activity?.onBackPressed() } }
        }

    /** The opened event is sent on every resume. */
    override fun onResume() {
        super.onResume()
        viewModel.dispatchAction(MelteLioEvent.Opened)
    }

    companion object {
        val melteLioModule = module {
            factory { (inspectionId: Int) -> InspectionTrackingData(get(), inspectionId.toString()) }
            factory { (params: EvaluationParams) -> VolvoMelteLioViewModel(params, get(named("VOLVO_CAR_SOLD_USE_CASE"))) }
        }
    }
}

@Suppress("UNCHECKED_CAST")
internal class VolvoMelteLioViewModel(
    val evaluationParams: EvaluationParams,
    getUseCase: SuspendFunction2<*, *>,
) : StateViewModel<Optional<MelteLioData>, MelteLioEvent, Unit>(Optional.empty()), KoinComponent {

    private val tracking: InspectionTrackingData by inject { parametersOf(evaluationParams.inspectionId) }

    init {
        launchScope {
            actions.collect {
                tracking.baseTracker.track("cust_car_sold_screen_view", hashMapOf("inspection_id" to tracking.inspectionId))
            }
        }
        launchScope {
            val data = (getUseCase as SuspendFunction2<CalveNex, MelteLioData>)
                .produce(CalveNex(evaluationParams.userId, evaluationParams.inspectionId, null))
            setState { Optional.of(data) }
        }
    }
}

@Composable
internal fun VolvoMelteLioPage(viewModel: VolvoMelteLioViewModel, onCloseClicked: () -> Unit) {
    val data = viewModel.stateFlow().collectAsState().value.orElse(null)
    Column(modifier = Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The header's one "%s" names the buyer
        val header = LocalEvaTranslationWrapper.current.getLabel("pam_customAuctionTracks_melteLio_headerMessage")
        renderLabel(Label(header.replace("%s", data?.merchantName.orEmpty())), color = ColorPalette.textPrimary)
        renderLabel(Tk(tk = "pam_customAuctionTracks_melteLio_soldFor_label"), color = ColorPalette.labelText)
        renderLabel(Label(formatPrice(data?.price)), color = ColorPalette.success)
        renderLabel(Tk(tk = "pam_customAuctionTracks_melteLio_requiredDocuments_text"), color = ColorPalette.textPrimary)
        Button(Tk(tk = "carOverview_evaluationList_title"), onCloseClicked, Modifier.fillMaxWidth())
    }
}
