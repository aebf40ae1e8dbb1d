/*
 * Shows an inspection's car info list and saves the edited value. onViewCreated hides the
 * keyboard, tracks a view event, wires the confirm button and adapter, then asks the view model to
 * load data, and render copies each Success list into the adapter. The first editable item's value
 * is saved unconfirmed in every onStop and confirmed by the button, which then runs
 * OverviewCarInfoCollector. The companion Koin module supplies the view model, adapter and mapper.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.carinfo

import app.carinfo.adapter.CarInfoAdapterDelegates
import app.carinfo.adapter.OverviewCarInfoCollector
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.carinfo.BaseAnalyticsFragment
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.carinfo2.CarInfoDataState
import app.carinfo2.CarInfoItem
import carinfo.CarInfoParams
import app.carinfo2.SaveCarInfoParams
import app.ui.compose.ClickBinder
import com.brisavia.inspectionapp.R
import com.brisavia.purchase.featurecarinformationpi.databinding.FragmentOverviewCarInfoPiBinding
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import di.OverviewModule
import features.FeatureFlags
import keyboard.hideKeyboard
import kotlinx.coroutines.launch
import app.navigation5.PiOverviewDestination
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.tracking7.BaseTrackerHolder
import lanvilia.TranslationsWrapper
import dialog.viewBinding

internal class OverviewCarInfoFragment : BaseAnalyticsFragment(R.layout.fragment_overview_car_info_pi) {

    private val translations: TranslationsWrapper by inject()
    /**
     * Built on first access from the fragment's evaluation arguments, then reused for saves,
     * tracking and loading.
     */
    private val inspectionParams by lazy {
        evaluationArgs().toEvaluationParams()
    }

    internal val featureFlags: Lazy<FeatureFlags> = inject()

    private val binding = viewBinding(FragmentOverviewCarInfoPiBinding::bind)
    private val viewModel: CarInfoViewModel by viewModel()
    private val trackers: BaseTrackerHolder by inject()
    private val adapter: CarInfoAdapterDelegates by inject()

    override fun provideViewModel(): BaseViewModel<UiMarker> = viewModel

    override fun render(viewState: UiMarker) {
        // The cast assumes the view model emits only CarInfoState; Empty leaves the current list
        // in place.
        when (val state = viewState as CarInfoState) {
            is CarInfoState.Empty -> Unit
            is CarInfoState.Success -> {
                adapter.items = state.cars
                // The whole list is replaced, so a full refresh is needed because no item diff is
                // computed.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds the same ids as the load request in onViewCreated and is reused for every save.
     */
    private val requestParams by lazy {
        CarInfoParams(inspectionParams.inspectionId, inspectionParams.userId)
    }

    override fun getDurationSection() = AnalyticsDurationSection.CD_CAR_INFO

    fun submitCarInfo(confirmed: Boolean) {
        // Only the first editable item is sent; if items is null or holds no edit item, the value
        // passed is null.
        viewModel.updateUseCase(SaveCarInfoParams(confirmed, requestParams, adapter.items?.filterIsInstance<CarInfoItem.CarInfoEditItem>()?.firstOrNull()?.value))
    }

    override fun onStop() {
        // Saves before super.onStop, so leaving the screen keeps edits as unconfirmed.
        submitCarInfo(confirmed = false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.hideKeyboard()

        val inspectionId = inspectionParams.inspectionId
        trackers.tracker.trackEvent("PI_carInformation_carInfo_view", hashMapOf("inspection_id" to inspectionId.toString()))

        binding.bindingOrNull()?.confirmButton?.apply {
            // The label depends on the CAR_INFO overview destination flag: a next label when
            // enabled, otherwise a confirm label.
            text = if (featureFlags.isFeatureFlagEnabled(PiOverviewDestination.CAR_INFO)) {
                translations.getLabel("eva_app_pi_vin_next_button")
            } else {
                translations.getLabel("eva_app_pi_carInfo_confirm_button")
            }
            ClickBinder.onClick(this) {
                trackers.tracker.trackEvent(
                    "PI_carInformation_carInfo_confirmed",
                    hashMapOf(
                        "duration" to AnalyticsDurationSection.CD_CAR_INFO.name,
                        "inspection_id" to inspectionId.toString()
                    )
                )
                // Saves as confirmed first, then launches the collector in the view lifecycle
                // scope, so the collector is cancelled when the view is destroyed.
                submitCarInfo(true)
                viewLifecycleOwner.lifecycleScope.launch {
                    with(OverviewCarInfoCollector(this@OverviewCarInfoFragment)) { invoke() }
                }
            }
        }

        binding.bindingOrNull()?.carInfoItems?.adapter = adapter
        viewModel.obtainData(CarInfoParams(inspectionParams.inspectionId, inspectionParams.userId))
    }

    companion object {
        @JvmField
        val module = module {
            // Loads OverviewModule into Koin while this module's definitions are being declared.
            loadKoinModules(OverviewModule.module)
            factory<CarInfoViewModel>(definition = OverviewCarInfoViewModelFactory)
            factory<CarInfoAdapterDelegates>(definition = CarInfoAdapterFactory)
            // Qualified by CarInfoStateMapper so OverviewCarInfoViewModelFactory can look up
            // exactly this mapper.
            factory<StateMapper<CarInfoDataState, CarInfoState>>(named<CarInfoStateMapper>(), CarInfoMapperFactory)
        }
    }
}
