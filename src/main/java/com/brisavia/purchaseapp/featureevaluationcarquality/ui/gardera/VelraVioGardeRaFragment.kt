/*
 * A Koin-backed fragment that loads a selectable list, lets the user confirm it and moves on once
 * the selection is saved. In onViewCreated it logs a view event, hands the injected adapter to the
 * shared SelectionDataManager and the RecyclerView, wires Confirm, and observes the use case's
 * data through GardeRaUpdateObserver. The view model sends states back into renderViewState:
 * SUCCESS fills the list, UNCOMPLETED shows a validation snackbar and marks completion, and Saved
 * logs the confirm and dispatches navigation. onStop always dispatches Save with the current
 * selection, and onDestroyView detaches the adapter from the shared holder.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera

import android.os.Bundle
import android.view.View
import app.base.BaseAnalyticsFragment
import app.base.StateMapper
import velravio.TrackerContext
import carqualitydi.velraVioModule
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcarquality.databinding.FragmentGardeRaBinding
import app.util3.EvaluationParams
import app.dordetix.VelraVioDordeTix
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import belnovik.GardeRaGetParams
import belnovik.GardeRaDataState
import gardera.selection.setupList
import gardera.selection.setSelectionCompleted
import jalvanor.GardeRaUpdateObserver
import gardera.selection.GardeRaAdapter
import gardera.selection.SelectionDataManager
import lanvilia.TranslationsWrapper
import viewbinding.fragmentViewBinding
import viewext.click
import viewext.hide
import viewext.makeSnackbar
import viewext.setupVerticalList

class VelraVioGardeRaFragment : BaseAnalyticsFragment<GardeRaViewModel, GardeRaState>(R.layout.fragment_paint_thickness) {

    companion object {
        val diModule = module {
            // This runs while the module's definitions are being built, so velraVioModule is
            // loaded as a side effect of first reading diModule.
            loadKoinModules(velraVioModule)

            // As a single, one holder exists for the whole container, so the adapter the fragment
            // stores in it is the one every other injection sees.
            single { SelectionDataManager() }

            // As a factory, each injection builds a new adapter.
            factory { GardeRaAdapter(get()) }

            // The mapper is registered under a name qualifier, so any lookup must use the same
            // qualifier to find it.
            factory<StateMapper<GardeRaDataState, GardeRaState>>(named<GardeRaStateMapper>()) { GardeRaStateMapper() }

            viewModel(definition = GardeRaViewModelFactory)
            // The view model's reducer (GardeRaReducerFactory: a new one for each view model).
            factory<GardeRaReducer>(definition = GardeRaReducerFactory)

            // This factory is resolved with parameters; the fragment passes the inspection id
            // through parametersOf.
            factory<TrackerContext>(definition = GardeRaItemFactory)
        }
    }

    private val analyticsSection = AnalyticsDurationSection.CQ_PAINT_THICKNESS

    override fun getDurationSection() = analyticsSection

    private val binding by fragmentViewBinding(FragmentGardeRaBinding::bind)

    override fun getModel() = viewModel

    private val viewModel: GardeRaViewModel by viewModel()

    private val translations: TranslationsWrapper by inject()

    private val adapterHolder: SelectionDataManager by inject()

    private val adapter: GardeRaAdapter by inject()

    /**
     * Injection is lazy, so the first use in onViewCreated also forces evaluationParams.
     */
    private val analyticsTracker: TrackerContext by inject { parametersOf(evaluationParams.inspectionId) }

    /**
     * The value is read from session on first access and reused after that.
     */
    private val evaluationParams: EvaluationParams by lazy { session.get() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsTracker.tracker.track(
            "VelraVio_GardeRaView",
            hashMapOf("inspection_id" to analyticsTracker.inspectionId)
        )
        // The shared singleton holds this adapter only while the view exists; onDestroyView sets
        // it back to null.
        adapterHolder.adapter = adapter
        binding?.recyclerView?.apply {
            setupVerticalList(context)
            // The qualified this selects the fragment's adapter, not the RecyclerView's own
            // adapter property inside apply.
            adapter = this@VelraVioGardeRaFragment.adapter
        }
        binding?.buttonConfirm?.click {
            // The selection is built when the click happens, so it reflects the list's current
            // state.
            viewModel.dispatch(GardeRaAction.Confirm(adapter.createSelection(evaluationParams)))
        }
        // The inspection and user ids choose the data. Each emission goes to the observer, which
        // wraps the view model.
        viewModel.observe(
            live = viewModel.useCase.execute(GardeRaGetParams(evaluationParams.inspectionId, evaluationParams.userId)),
            observer = GardeRaUpdateObserver(viewModel)
        )
    }

    override fun onDestroyView() {
        // The holder is cleared before super so it drops its reference to the adapter.
        adapterHolder.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        // Save is sent on every stop, so the selection is kept when the user leaves, even without
        // confirming.
        viewModel.dispatch(GardeRaAction.Save(adapter.createSelection(evaluationParams)))
        super.onStop()
    }

    override fun renderViewState(viewState: GardeRaState) {
        when (viewState) {
            // Nothing happens for these states, so the progress bar stays visible until SUCCESS.
            GardeRaState.Loading, GardeRaState.Idle -> Unit
            is GardeRaState.SUCCESS -> {
                binding?.progressBar?.hide()
                adapter.setupList(viewState.items)
            }
            // The confirm event is logged only after the save succeeds. Only then does the screen
            // navigate.
            GardeRaState.Saved -> {
                analyticsTracker.tracker.track(
                    "VelraVio_GardeRa_ConfirmClick",
                    hashMapOf(
                        "inspection_id" to analyticsTracker.inspectionId,
                        "duration" to AnalyticsDurationSection.CQ_PAINT_THICKNESS.name
                    )
                )
                viewModel.dispatch(
                    GardeRaAction.Navigate(
                        VelraVioDordeTix(
                            evaluationParams.inspectionId,
                            8,
                            evaluationParams.userId,
                            null,
                            "paint_thickness_label"
                        )
                    )
                )
            }
            is GardeRaState.UNCOMPLETED -> {
                // The safe call skips the snackbar when the view is already gone.
                this.view?.makeSnackbar(
                    message = translations.getLabelByName("paint_thickness_validation_error"),
                    backgroundColor = R.color.light_pink,
                    textColor = R.color.faded_red
                )?.show()
                // This marks which items are complete, using the list from the state.
                adapter.setSelectionCompleted(viewState.completedList)
            }
        }
    }
}
