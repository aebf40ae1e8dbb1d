/*
 * Shows a test drive mileage entry screen that loads the stored mileage and lets the user confirm
 * a numeric value. The companion Koin module wires a reducer singleton, the view model built from
 * named use cases, and a tracker factory keyed by inspection id. Loaded data is pushed into
 * liveState as DataLoaded, and renderViewState writes it into the input. A confirm click turns the
 * input into a Confirm command whose reduced state is rendered, and a Submitted state triggers
 * navigation. onStop stores the typed text in the saved state handle, and rendering prefers
 * vm.previousState when it is non-empty.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.mileage

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.navigation.fragment.navArgs
import args.MileageNavArgs
import app.base.BaseAnalyticsFragment
import app.base.UiMarker
import viewext.onClick
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featuretestdrive.databinding.FragmentTestDriveMileageBinding
import app.di6.carInfoModule
import app.util3.LabelFormatter
import navigation.NavigationRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import params.MileageConfirmParams
import params.MileageRequest
import tracking.MileageAnalyticsTracker
import dialog.viewBinding

class TestDriveMileageFragment : BaseAnalyticsFragment<MileageViewModel, UiMarker>(R.layout.fragment_test_drive_mileage) {

    companion object {
        @JvmField
        val MODULE: Module = module {
            // The car info module is loaded while this module is built, so the named use cases
            // requested below can be resolved.
            loadKoinModules(carInfoModule)

            single {
                MileageReducer()
            }

            viewModel {
                MileageViewModel(
                    getDataUseCase = get(named("CarInfoMileageGetUseCase")),
                    sendDataUseCase = get(named("CarInfoMileageSendUseCase")),
                    confirmDataUseCase = get(named("CarInfoMileageConfirmUseCase")),
                    navUseCase = get(named("TestDriveNavigateUseCase")),
                    stateReducer = get(),
                    savedStateHandle = get()
                )
            }

            // The inspection id arrives as a Koin parameter, supplied by parametersOf in the
            // fragment, and is passed to the tracker as a string.
            factory { (inspectionId: Int) ->
                MileageAnalyticsTracker(eventSender = get(), inspectionId = inspectionId.toString())
            }
        }
    }

    val analyticsSection = AnalyticsDurationSection.TD_MILEAGE

    val vm: MileageViewModel by stateViewModel()

    override fun getDurationSection() = analyticsSection

    override fun getModel() = vm

    val binding by viewBinding(FragmentTestDriveMileageBinding::bind)

    val navArgs: MileageNavArgs by navArgs()

    private val analyticsTracker: MileageAnalyticsTracker by inject { parametersOf(navArgs.inspectionId) }

    private val formatter: LabelFormatter by inject()

    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            MileageState.Idle -> Unit
            MileageState.Submitted -> {
                val inspectionId = navArgs.inspectionId
                // The request carries the inspection id and a page key, plus the fixed numbers
                // shown.
                vm.navUseCase.execute(
                    NavigationRequest(inspectionId, "testDrive_page_mileage", 0L, 10)
                )
            }

            is MileageState.DataLoaded -> {
                // Only the first component of the loaded data is used; a null mileage is shown as
                // empty text.
                val (mileage) = viewState.data
                // A non-empty previous state wins over the loaded value, so text kept across a
                // stop and restart is not overwritten.
                if (vm.previousState.isEmpty()) {
                    binding?.inputMileage?.setText(mileage ?: "")
                } else {
                    binding?.inputMileage?.setText(vm.previousState)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val tracker = analyticsTracker
        // This runs on every onStart, so each return to the screen sends another view event.
        tracker.eventSender.sendEvent(
            "TestDrive_MileageView",
            hashMapOf("inspection_id" to tracker.inspectionId)
        )
    }

    override fun onStop() {
        super.onStop()
        // The text is stored as it is, or as an empty string when the binding or its text is
        // missing.
        val mileage = binding?.inputMileage?.text ?: ""
        vm.savedStateHandle["PREV_STATE"] = mileage
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inspectionId = navArgs.inspectionId
        val auctionId = navArgs.auctionId
        // Each emission from the get use case is wrapped in DataLoaded and rendered.
        vm.subscribe(vm.getDataUseCase.observe(MileageRequest(inspectionId, auctionId)), {
            vm.liveState.value = MileageState.DataLoaded(it)
        })

        binding?.inputMileage?.apply {
            // The numeric keyboard and the seven character limit cap what the user can type.
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setOnEditorActionListener(null)
            editText.addTextChangedListener(InputTextWatcher(true))
            setMaxLength(7)
            applyInputSettings()
        }
        binding?.buttonConfirm?.onClick {
            val tracker = analyticsTracker
            // The duration field carries the section name, not a measured time.
            tracker.eventSender.sendEvent(
                "TestDrive_Mileage_ConfirmClick",
                hashMapOf(
                    "inspection_id" to tracker.inspectionId,
                    "duration" to AnalyticsDurationSection.TD_MILEAGE.name
                )
            )
            val mileage = binding?.inputMileage?.text
            val inspectionId1 = navArgs.inspectionId
            val auctionId1 = navArgs.auctionId
            // The input passed through formatter.labelForCode must parse as an Int; otherwise the
            // error is shown and no command is reduced.
            if (formatter.labelForCode(mileage.toString()).toIntOrNull() != null) {
                // Whatever state the reducer returns is rendered by renderViewState, so a
                // Submitted result leads to navigation.
                val command = MileageCommand.Confirm(
                    MileageConfirmParams(
                        inspectionId = inspectionId1,
                        auctionId = auctionId1,
                        mileage = formatter.labelForCode(mileage.toString())
                    )
                )
                // The reduced state is only published once a state exists
                if (vm.liveState.value != null) {
                    vm.liveState.value = vm.stateReducer.reduce(command)
                }
            } else {
                binding?.inputMileage?.showError("testDrive_mileage_input_mileage_error")
            }
        }
    }
}
