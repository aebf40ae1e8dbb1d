/*
 * Shows the other-equipment list for one inspection and sends the user's edits and confirmation to
 * the view model. Its dependencies are resolved lazily from the Koin scope, and koinModule
 * registers the adapter, the named success mapper, the reducer and the view model as factories.
 * Rendering drives the flow: the Initial state starts loading equipment for the inspection and
 * parcel in args, and a SUCCESS state fills the adapter. Text typed into list rows comes back
 * through the adapter's onTextChanged callback as a WrongDataChanged command, while the action
 * button sends Confirmed. The adapter and callback are wired in onViewCreated and detached in
 * onDestroyView.
 */
@file:OptIn(KoinInternalApi::class)

package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import analytics.AnalyticsTracker
import app.base.otherequipment.BaseAnalyticsFragment
import app.base.otherequipment.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import click.bindClick
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featurecarstatus.databinding.LayoutStatusOtherEquipmentBinding
import app.util3.EvaluationParams
import request.EquipmentRequest
import carstatusdi.carStatusDataModule
import viewbinding.viewBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.core.annotation.KoinInternalApi
import tracking.logEquipmentOtherEquipmentConfirmClick
import tracking.logEquipmentOtherEquipmentView
import xi0.c

class CarStatusOtherEquipmentFragment : BaseAnalyticsFragment(R.layout.layout_status_other_equipment) {

    private val binding = viewBinding(LayoutStatusOtherEquipmentBinding::bind)
    /**
     * Held by the fragment rather than the view, so the same adapter is reattached when the view
     * is recreated; onDestroyView drops its references to the old view.
     */
    private val adapter: OtherEquipmentAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(OtherEquipmentAdapter::class, null)
    }
    /**
     * Resolved against the fragment's own ViewModelStore, so the same instance is returned for as
     * long as that store is kept.
     */
    private val viewModel: OtherEquipmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner: () -> Fragment = { this }
        val viewModelStore = owner().viewModelStore
        // Falls back to the fragment's own extras when the saved state yields none
        val extras = emptyState().invoke().toExtras(this) ?: defaultViewModelCreationExtras
        resolveViewModel(OtherEquipmentViewModel::class, viewModelStore, null, extras, null, getKoinScope(), null)
    }
    private val tracker: AnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Built with the inspection id as a parameter, so the first access also reads args.
        getKoinScope().get(AnalyticsTracker::class, null) { parametersOf(args.inspectionId) }
    }

    private val args: EvaluationParams by lazy { carStatusArgs().evaluationParams() }
    override val durationSection = AnalyticsDurationSection.EQ_OTHER_EQUIPMENT

    companion object {
        // Registers the adapter, the named success state mapper, the reducer and the view model
        val koinModule: ui0.a_2 = module {
            // Pulls in the car status data definitions together with the ones declared here.
            includes(carStatusDataModule)
            val rootScope = xi0.b_2.c
            val mapperName = ua.a_2.a(
                ri0.a_2(rootScope, OtherEquipmentAdapter::class, null, AdapterFactory, ri0.c_2.Factory, emptyList()),
                this, this, "module", "factory", "NAME_OTHER_EQUIPMENT_SUCCESS_STATE_MAPPER",
            )
            ba.a_2.a(
                ri0.a_2(rootScope, StateMapper::class, mapperName, StateFactory, ri0.c_2.Factory, emptyList()),
                this, this, "module", "factory",
            )
            ba.a_2.a(
                ri0.a_2(rootScope, OtherEquipmentReducer::class, null, LoaderFactory, ri0.c_2.Factory, emptyList()),
                this, this, "module", "factory",
            )
            ba.a_2.a(
                ri0.a_2(rootScope, OtherEquipmentViewModel::class, null, ViewModelFactory, ri0.c_2.Factory, emptyList()),
                this, this, "module", "factory",
            )
        }
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun render(viewState: UiMarker) {
        // Updated and Confirmed need no view work on this screen.
        when (val state = viewState as OtherEquipmentState) {
            OtherEquipmentState.Initial -> {
                // Builds the request from the inspection id and parcel number in args, and passes
                // the loaded result to onEquipmentLoaded.
                viewModel.load(
                    viewModel.equipmentUseCase(EquipmentRequest(inspectionId = args.inspectionId, parcelNumber = args.parcelNumber)),
                    viewModel::onEquipmentLoaded,
                )
            }
            is OtherEquipmentState.SUCCESS -> {
                viewModel.saveState(state)
                adapter.submitList(state.items)
                // The title is shown only when at least one row is a CheckItem. A list holding
                // only other item types hides it. If the view is already gone, bindingOrNull
                // returns null and the update is skipped.
                binding.bindingOrNull()?.otherEquipmentTitle?.isVisible =
                    state.items.filterIsInstance<OtherEquipmentItem.CheckItem>().isNotEmpty()
            }
            OtherEquipmentState.Updated -> Unit
            OtherEquipmentState.Confirmed -> Unit
        }
    }

    /**
     * The adapter passes a row's position, which is sent as wrongItemId together with the
     * inspection id and parcel number.
     */
    private fun passChangedText(text: String, position: Long) {
        viewModel dispatch OtherEquipmentCommand.WrongDataChanged(
            sharedModel = args.inspectionId,
            parcelNumber = args.parcelNumber,
            text = text,
            wrongItemId = position,
        )
    }

    override fun onDestroyView() {
        // Detached before super so the adapter does not keep a reference to the destroyed
        // RecyclerView. Clearing the callback afterwards stops row edits from calling back into
        // this fragment.
        binding.bindingOrNull()?.recyclerView?.adapter = null
        super.onDestroyView()
        adapter.onTextChanged = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.logEquipmentOtherEquipmentView()
        binding.bindingOrNull()?.recyclerView?.adapter = adapter
        // Set after the adapter is attached, so text edits from the new rows reach
        // passChangedText.
        adapter.onTextChanged = ::passChangedText
        binding.bindingOrNull()?.actionButton?.bindClick {
            // The click is logged first, then the confirmation is dispatched.
            tracker.logEquipmentOtherEquipmentConfirmClick()
            viewModel dispatch OtherEquipmentCommand.Confirmed(sharedModel = args.inspectionId, parcelNumber = args.parcelNumber)
        }
    }
}
